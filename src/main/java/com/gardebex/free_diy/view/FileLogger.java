/*
 * Appends timestamped log lines to a file through one background thread. Callers queue strings
 * into logQueue; the thread started in the constructor takes them one at a time and writes each
 * with writeLine, which opens the file in append mode, writes and closes it.
 * setUploadListener(true, callback) pauses writing: once the thread sees the flag it hands the log
 * file to the callback, then polls every three seconds until the flag is cleared. The shared
 * instance lives in Holder and is created on first access to that class.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import com.telbelix.vick.base.BaseApplication;

import com.gardebex.ad_common.log.FileManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public final class FileLogger extends FileManager implements Runnable {
    public final Date date;
    public final SimpleDateFormat dateFormat;
    public final LinkedBlockingQueue<String> logQueue;
    public UploadCallback listener;
    /**
     * Volatile because the logger thread reads it while other threads set it.
     */
    public volatile boolean uploading;


    public interface UploadCallback {
        void onUploaded(File file);
    }

    @Override
    public final int getDays() {
        return 5;
    }

    @Override
    public final String getDirFilePath() {
        // The directory comes from LogPaths and must be set beforehand; if it is null, an
        // uninitialized-property exception is thrown.
        String logDir = LogPaths.Companion.getInstance().logDir;
        if (logDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("LOG_DIR");
            throw null;
        }
        return logDir;
    }

    public static final class Holder {
        public static final FileLogger INSTANCE = new FileLogger();
    }

    public FileLogger() {
        super();
        this.uploading = false;
        this.logQueue = new LinkedBlockingQueue<>();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        this.date = new Date();
        // Configuration runs before the thread starts, and the queued start marker becomes the
        // first line the thread writes, a version header.
        initConfigure();
        this.logQueue.add("start");
        new Thread(this).start();
    }

    public final void writeLine(String message, String buildVersion) {
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            this.date.setTime(System.currentTimeMillis());
            String time = this.dateFormat.format(this.date);
            // The start marker turns into a separator line with the time and app version and no
            // message text; any other message gets the time and two dashes in front.
            boolean equals = "start".equals(message);
            String header = "";
            if (equals) {
                StringBuilder sb = new StringBuilder();
                sb.append("===================");
                sb.append(time);
                sb.append("-- Version: ");
                sb.append(buildVersion);
                sb.append(" ==========================");
                header = sb.toString();
                message = "";
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(time);
                sb2.append("--");
                sb2.append(message);
                message = sb2.toString();
            }
            fileWriter = new FileWriter(mLogFile, true);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(header + message);
            bufferedWriter.newLine();
            bufferedWriter.flush();
            bufferedWriter.close();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public final synchronized void setUploadListener(boolean uploading, UploadCallback uploadCallback) {
        this.uploading = uploading;
        this.listener = uploadCallback;
        if (uploading) {
            // Queuing a marker line also wakes the thread, which may be blocked in take and checks
            // the uploading flag only after each write.
            this.logQueue.add("=========== Uploading files at the moment =====================");
        }
    }

    @Override
    public void run() {
        String version = "";
        while (true) {
            // The loop runs only while the base class has set a log file; with none, the thread
            // ends.
            if (mLogFile != null) {
                try {
                    Context context = BaseApplication.getInstance();
                    version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Lines queued while uploading stay in the queue and are written once the flag is
                // cleared again.
                while (!this.uploading) {
                    try {
                        writeLine(logQueue.take(), version);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                UploadCallback callback = this.listener;
                if (callback != null) {
                    callback.onUploaded(mLogFile);
                    // The listener is cleared only if unchanged, so one registered during
                    // onUploaded is kept for the next pass.
                    synchronized (this) {
                        if (this.listener == callback) {
                            this.listener = null;
                        }
                    }
                }
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException e3) {
                    e3.printStackTrace();
                }
            } else {
                return;
            }
        }
    }
}
