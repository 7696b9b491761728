/*
 * Gathers static logging helpers, hashing helpers and a timing interceptor in one class; the
 * instance methods pick their behaviour from an int type. queueLog and queueLogAlt add strings to
 * the shared FileLogger queue under that logger's lock. logTagged, logException and logMessage
 * build a line and feed it to that queue, while the short-named statics forward unchanged to
 * AndroidLogger. invoke2 wraps an annotated call, measures its wall-clock time and writes the
 * result through logMessage. The LogSink methods do nothing, so messages sent through that
 * interface are dropped.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.measurement.unserved.zzqc;
import com.google.android.gms.internal.measurement.unserved.zzqu;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.log.annotation.LogTimeEvent;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.viewModel.CreateViewModel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class AppLogger implements AnnotationInterceptor, ValueSupplier, ProxyHandler, LogSink {
    public static final AppLogger typeOne = new AppLogger(1);
    public static final AppLogger typeTwo = new AppLogger(2);
    public final int type;

    public AppLogger(int type) {
        this.type = type;
    }

    /**
     * Each byte is masked with 0xff so negative bytes map to 0..255 instead of sign-extended ints,
     * then padded to two digits. For example, byte -1 gives "ff" and byte 10 gives "a", padded to
     * "0a". Output length is always twice the input length.
     */
    public static String toHex(byte[] inputBytes) {
        StringBuffer hexString = new StringBuffer();

        for (int idx = 0; idx < inputBytes.length; idx++) {
            String hex = Integer.toHexString(0xff & inputBytes[idx]);
            if (hex.length() == 1)
                hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }

    public static void queueLog(String msg) {
        FileLogger logger = FileLogger.Holder.INSTANCE;
        // Adds are made under the shared instance's monitor, which serializes concurrent callers
        // of queueLog and queueLogAlt.
        synchronized (logger) {
            logger.logQueue.add(msg);
        }
    }

    /**
     * Behaves exactly like queueLog and feeds the same queue.
     */
    public static void queueLogAlt(String msg) {
        FileLogger logger = FileLogger.Holder.INSTANCE;
        synchronized (logger) {
            logger.logQueue.add(msg);
        }
    }

    /**
     * Returns the 64-character lowercase hex SHA-256 of the UTF-8 bytes. If either checked
     * exception is caught, the stack trace is printed and outputString stays at its initial value.
     * A null input throws NullPointerException from getBytes, which is not caught here.
     */
    public static String sha256Hex(String inputString) {
        MessageDigest md;
        String outputString = "";
        try {
            md = MessageDigest.getInstance("SHA-256");
            md.update(inputString.getBytes("UTF-8"));
            outputString = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return outputString;
    }

    public static void logTagged(String tag, String message) {
        // Tag and message are joined with four dashes; for example, tag "net" and message "ok"
        // queue "net----ok".
        String s1 = tag + "----" + message;

        queueLog(s1);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        // Renders the full stack trace into memory so it can be appended to the message text and
        // queued as one log line.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        throwable.printStackTrace(ps);
        String exception = baos.toString();
        try {
            ps.close();
            baos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        logTagged(tag, message + exception);
    }

    public static void logMessage(String message) {
        // An empty tag still yields the separator, so "x" is queued as "----x".
        logTagged("", message);
    }

    public static void i(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        AndroidLogger.info(tag, msg);
    }

    public static void logTag(String tag, String msg) {
        AndroidLogger.logTagged(tag, msg);
    }

    public static void log(String msg) {
        AndroidLogger.log(msg);
    }

    public static void logInfo(String msg) {
        // Goes to the same AndroidLogger.log target as log.
        AndroidLogger.log(msg);
    }

    public static void print(String msg) {
        AndroidLogger.print(msg);
    }

    public static void k(String msg) {
        AndroidLogger.k(msg);
    }

    public static void debug(String msg) {
        AndroidLogger.debug(msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        AndroidLogger.error(tag, msg, throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        AndroidLogger.e(tag, msg, throwable);
    }

    public static void j(String tag, String msg, Throwable throwable) {
        AndroidLogger.j(tag, msg, throwable);
    }

    public static void logError(String tag, String msg, Throwable throwable) {
        AndroidLogger.logError(tag, msg, throwable);
    }

    @Override
    public void logDebug(String message) {
        // No-op.
    }

    @Override
    public void logWarning(String message) {
        // No-op.
    }

    @Override
    public void logError(String message) {
        // No-op.
    }

    @Override
    public Object invoke(Object receiver, Object[] args) {
        // Type 3 calls the view model method with args[1] unboxed to a boolean and args[2] as its
        // continuation. Every other type, including both shared constants, calls the login model
        // method with no arguments.
        switch (this.type) {
            case 3:
                return ((CreateViewModel) receiver)
                        .followDataLoad((UserProfile) args[0], ArgumentUnboxer.toBoolean(args[1]),
                        (kotlin.coroutines.Continuation) args[2]);
            default:
                return ((LoginTransferModel) receiver)
                        .getUserBadgeUploadBadgeLevelAndCumulative();
        }
    }

    @Override
    public Object get() {
        // typeOne takes the first branch; any other type takes the second.
        switch (this.type) {
            case 1:
                {
                    List flags = MeasurementFlags.flags;
                    return zzqc.zzf();
                }
            default:
                {
                    List flags = MeasurementFlags.flags;
                    return zzqu.zzd();
                }
        }
    }

    @Override
    public Object invoke2(ProceedingCall joinPoint, Annotation annotation) throws Throwable {
        MethodSignature signature = joinPoint.signature;
        // The annotation must be a LogTimeEvent, or the cast fails before the wrapped call runs;
        // its value becomes an optional prefix.
        String tag = ((LogTimeEvent) annotation).value();

        Object value;
        // currentTimeMillis gives wall-clock milliseconds, so the measured time can shift if the
        // system clock is changed mid-call.
        long start = System.currentTimeMillis();
        try {
            value = joinPoint.proceed();
            long end = System.currentTimeMillis();
            StringBuilder result = new StringBuilder();
            if (tag.length() > 0) {
                result.append(tag + " : ");
            }
            // For example, tag "load" and 120 ms give "load : <signature>\tUse time : 120". The
            // success line carries no unit, while the failure line adds " ms".
            result.append(signature.describe() + "\tUse time : " + (end - start) + "");

            logMessage(result.toString());
        } catch (Throwable t) {

            long end = System.currentTimeMillis();
            StringBuilder result = new StringBuilder();
            if (tag.length() > 0) {
                result.append(tag + " : ");
            }
            result.append(signature.describe() + "\tUse time : " + (end
                    - start) + " ms with exception : " + t.getMessage());
            logMessage(result.toString());
            // The throwable is logged and then rethrown unchanged, so timing never hides the
            // call's failure.
            throw t;
        }
        return value;
    }
}
