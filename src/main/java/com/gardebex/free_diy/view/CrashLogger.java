/*
 * Uncaught-exception handler that appends each crash's time, app version and stack trace to the
 * FileManager log file, then decides whether to pass the crash on. Two framework-only crash shapes
 * are swallowed; all others go to defaultHandler when one is set. The shared instance lives in
 * Holder.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.gardebex.ad_common.log.FileManager;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashLogger extends FileManager implements Thread.UncaughtExceptionHandler {
    /**
     * Receives the crashes that are not swallowed; when it is null, those crashes are dropped
     * after logging.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static final class Holder {
        public static final CrashLogger INSTANCE;

        static {
            // Holder's static initializer runs on first access, so the instance is built and
            // initConfigure runs once, before INSTANCE becomes visible.
            CrashLogger crashLogger = new CrashLogger(1);
            crashLogger.initConfigure();
            INSTANCE = crashLogger;
        }
    }

    /**
     * The int argument is not used.
     */
    public CrashLogger(int i) {
        super();
    }

    // True when every stack frame belongs to the framework or the runtime
    public static boolean isFrameworkOnly(@NonNull Throwable th) {
        // An empty stack trace yields true, since no frame fails the check. Frames from
        // android.view.ViewGroup and java.lang.Thread give true; one frame from the app's own
        // package gives false.
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        int i = 0;
        while (i < length) {
            String className = stackTrace[i].getClassName();
            if (className.startsWith("android.") || className.startsWith("java.") || className.startsWith("dalvik.")) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getDirFilePath() {
        // Crash files go to the error directory held by LogPaths.
        return LogPaths.Companion.getInstance().errorDir;
    }

    @Override
    public final int getDays() {
        return 30;
    }

    @Override
    public final void uncaughtException(@NonNull Thread thread, @NonNull Throwable th) {
        boolean z;
        // With no log file, writing is skipped, but the forwarding decision below still runs.
        if (this.mLogFile != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            th.printStackTrace(new PrintStream(byteArrayOutputStream));
            String stackTraceText = byteArrayOutputStream.toString();
            BufferedWriter bufferedWriter = null;
            FileWriter fileWriter = null;
            try {
                // The "HH" pattern gives a 24-hour clock, so 09:00 and 21:00 can be told apart.
                String content = (("===================" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()) + "========================== \n") + "versionName = " + LogPaths.Companion.getInstance().appVersion + " versionCode = " + LogPaths.Companion.getInstance().versionCode + " \n") + stackTraceText;
                // The true flag opens the file for append, so earlier crashes stay in the file.
                fileWriter = new FileWriter(this.mLogFile, true);
                bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(content);
                bufferedWriter.newLine();
                bufferedWriter.flush();
                bufferedWriter.close();
                fileWriter.close();
            } catch (IOException e2) {
                // A write failure is printed and both writers are closed; the crash is still
                // forwarded or swallowed as below.
                e2.printStackTrace();
                try {
                    if (bufferedWriter != null) {
                        bufferedWriter.close();
                    }
                    if (fileWriter != null) {
                        fileWriter.close();
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        // Known framework-only crashes are swallowed; everything else goes to the previous handler
        if ("parameter must be a descendant of this view".equals(th.getMessage())) {
            z = isFrameworkOnly(th);
        } else {
            z = false;
            // This case needs all of the following: a NullPointerException, a message containing
            // both phrases, only framework frames, and at least one frame whose class name starts
            // with android.app.Dialog.
            if ((th instanceof NullPointerException) && th.getMessage() != null && th.getMessage().contains("getPackageName()") && th.getMessage().contains("null object reference") && isFrameworkOnly(th)) {
                for (StackTraceElement element : th.getStackTrace()) {
                    if (element.getClassName().startsWith("android.app.Dialog")) {
                        z = true;
                        break;
                    }
                }
            }
        }
        if (!z) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }
}
