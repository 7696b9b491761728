/*
 * Attaches a suppressed exception to its cause. It uses Throwable.addSuppressed unless the
 * detected Android SDK version is below 19, in which case the ExceptionPlatform implementation is
 * used.
 */
package com.gardebex.free_diy.view;

public class SuppressingExceptionStrategy extends ExceptionPlatform {

    /**
     * Holder whose static initializer runs on first access and reads Build.VERSION.SDK_INT by
     * reflection. Off Android, on any failure, or for a non-positive value, sdkVersion stays null.
     */
    public static final class SdkVersionHolder {
        public static final Integer sdkVersion;

        static {
            Integer num;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                num = null;
            }
            sdkVersion = (num != null && num.intValue() > 0) ? num : null;
        }
    }

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.f(cause, "cause");
        Intrinsics.f(exception, "exception");
        // Throwable.addSuppressed is only used from SDK 19 on
        if (SdkVersionHolder.sdkVersion != null && SdkVersionHolder.sdkVersion.intValue() < 19) {
            // SDK 18 lands here; SDK 21, or a plain JVM where the version is null, takes the else
            // branch.
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
