/*
 * Records uncaught exceptions to an error log file before the previous default handler runs. The
 * singleton is built on the first getInstance call, which picks or creates the log file through
 * FileManager. init must then be called to install it as the process-wide handler. On a crash,
 * uncaughtException appends a block with the time, app version and stack trace to the file, then
 * passes the throwable on.
 */
package com.gardebex.ad_common.log;

import androidx.annotation.NonNull;

import com.gardebex.ad_common.utils.LogFilePathManager;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ErrorManager extends FileManager implements Thread.UncaughtExceptionHandler{

    private ErrorManager(){
        super();
        initConfigure();
    }

    /** Holder单例 */
    public static class Holder {
        public final static ErrorManager instance = new ErrorManager();
    }

    public static ErrorManager getInstance() {
        return Holder.instance;
    }

    public Thread.UncaughtExceptionHandler mDefaultHandler;

    public void init() {
        // The previous handler is saved first so it can still run after logging, keeping the
        // platform's usual crash handling.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public int getDays() {
        //The error log files are kept for 30 days
        return 30;
    }

    @Override
    public String getDirFilePath() {
        //Directory for the error log files
        return LogFilePathManager.Companion.getInstance().getLOG_ERROR_DIR();
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {

        reportError(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /***
     * Appends the stack trace of the error to the log file
     * @param ex
     */
    public final void reportError(final Throwable ex) {
        // No file was set up, for example when the directory listing failed, so the error is not
        // recorded.
        if(mLogFile==null){
            return ;
        }

        //写入文本
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(ostream);
        BufferedWriter bw = null;
        ex.printStackTrace(printStream);
        String stackInfo = ostream.toString();
        try {
            //Time format
            String currentTimeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            //split line
            StringBuilder sb = new StringBuilder();
            // Each entry opens with a separator line carrying the local time, so entries appended
            // to the same file can be told apart.
            sb.append("===================").append(currentTimeStr).append("========================== \n");
            //Version Information
            sb.append("versionName = " + LogFilePathManager.Companion.getInstance().getMVersionName() + " versionCode = " + LogFilePathManager.Companion.getInstance().getMVersionCode() + " \n");
            //error stack information
            sb.append(stackInfo);
            FileWriter fw = new FileWriter(mLogFile, true);
            bw = new BufferedWriter(fw);
            bw.write(sb.toString());
            bw.newLine();
            bw.flush();
            bw.close();
            bw = null;
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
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
}
