/*
 * Static front end for LogManager: each method formats a message and queues it for the background
 * writer. Only the i methods join the tag as tag----msg; d and e queue the bare message.
 */
package com.gardebex.ad_common.log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class LogUtils {

    public static void i(String tag, String msg) {
        LogManager.getInstance().i(tag + "----" + msg);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        //Write files
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(ostream);
        // The stack trace is rendered into memory and appended to the message, so it lands in the
        // log as part of one entry.
        throwable.printStackTrace(printStream);
        String stackInfo = ostream.toString();
        try {
            printStream.close();
            ostream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        i(tag, msg + stackInfo);
    }

    public static void i(String msg) {
        i("applog", msg);
    }

    public static void d(String tag, String msg) {
        LogManager.getInstance().i(msg);
    }

    public static void e(String tag, String msg) {
        LogManager.getInstance().i(msg);
    }

    public static void e(String msg) {
        e("applog", msg);
    }
}
