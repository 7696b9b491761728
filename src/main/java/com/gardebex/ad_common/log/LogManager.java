/*
 * Writes app log lines to a file from one background thread fed by a blocking queue. Callers add
 * messages with i, which only enqueues; run takes them one by one and appends each with a
 * timestamp via log. setPause(true, callback) stops the writing so the file can be handed over.
 * Once the loop sees the flag, the callback gets the file once, and writing resumes after
 * setPause(false).
 */
package com.gardebex.ad_common.log;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.telbelix.vick.base.BaseApplication;
import com.gardebex.ad_common.utils.LogFilePathManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public class LogManager extends FileManager implements Runnable{
    private LogManager() {
        super();
        initConfigure();

        // The "start" marker is queued before the thread starts, so the first line written in each
        // process is a header with the time and app version.
        mMsgQueue.add("start");
        new Thread(this).start();
    }
    /** Holder single */
    public static class Holder {
        public final static LogManager instance = new LogManager();
    }

    public static LogManager getInstance() {
        return Holder.instance;
    }

    public LogFileOnceFinishEnd mLogFileOnceFinishEnd;

    // Logs are kept for 5 days
    @Override
    public int getDays() {
        return 5;
    }

    @Override
    public String getDirFilePath() {
        return LogFilePathManager.Companion.getInstance().getLOG_DIR();
    }

    public volatile boolean isPause = false;
    public final LinkedBlockingQueue<String> mMsgQueue = new LinkedBlockingQueue<String>();
    public final SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private volatile boolean isWriterEnded = false;
    public final Date date = new Date();

    /***
     * Thread write log
     */
    @Override
    public void run() {
        /**
         * Loop thread, as the thread waits in the queue, the blocking queue releases the CPU
         */
        String versionName = "";
        // mLogFile is null when no file could be set up. In that case the thread ends at once, and
        // i drops later messages.
        while (mLogFile != null) {

            try {
                Context mContext = BaseApplication.getInstance();
                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                versionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // take blocks while the queue is empty. setPause(true) adds a line to the queue, so a
            // blocked take returns and the flag is checked again.
            while (!isPause) {//pause false
                try {
                    log(mMsgQueue.take(),versionName);//take content in queue
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }


            //Notify that the log file is ready for upload
            if (mLogFileOnceFinishEnd != null) {
                mLogFileOnceFinishEnd.onFileWriteFinish(mLogFile);
                mLogFileOnceFinishEnd = null;
            }

            // While the flag stays set, the outer loop comes back here every 3 seconds without
            // writing, until setPause(false) clears it.
            try {
                //Wait for the log file to be uploaded
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Holds the same lock as i and setPause, so no message can be queued between marking the
        // writer ended and clearing the queue.
        synchronized (this) {
            isWriterEnded = true;
            mMsgQueue.clear();
        }
    }


    /***
     * @param pause
     * @param logFileOnceFinishEnd
     */
    public synchronized void setPause(boolean pause, LogFileOnceFinishEnd logFileOnceFinishEnd) {
        this.isPause = pause;
        this.mLogFileOnceFinishEnd = logFileOnceFinishEnd;
        if (isPause) {
            mMsgQueue.add("=========== Uploading files at the moment =====================");
        }
    }

    public synchronized void i(String msg) {
        if (isWriterEnded) {
            return;
        }
        mMsgQueue.add(msg);
    }

    /***
     * @param msg
     */
    public final void log(String msg,String versionName) {
        BufferedWriter bw = null;
        try {
            date.setTime(System.currentTimeMillis());
            String currentTime = tempDate.format(date);
            String formatMsg;
            // Any message equal to "start", not only the one from the constructor, is written as a
            // version header.
            if ("start".equals(msg)) {
                formatMsg = "===================" + currentTime  + "-- Version: "+versionName+" ==========================";
            } else {
                formatMsg = currentTime + "--" + msg;
            }
            FileWriter fw = new FileWriter(mLogFile, true);
            bw = new BufferedWriter(fw);
            bw.write(formatMsg);
            bw.newLine();
            bw.flush();
            bw.close();
            bw = null;
            fw.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * callback
     */
    public interface LogFileOnceFinishEnd {
        void onFileWriteFinish(File file);
    }
}
