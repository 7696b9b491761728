/*
 * Offers two API 26 helpers: a 24-hour, dash-separated date-time formatter, and enabling
 * StrictMode's unbuffered I/O detection on a thread policy builder.
 */
package com.gardebex.free_diy.view;

import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.time.format.DateTimeFormatter;

public final class MiscUtils2 {

    @RequiresApi(26)
    @NonNull
    public static DateTimeFormatter getDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    @RequiresApi(26)
    public static void enableUnbufferedIoDetection(@NonNull StrictMode.ThreadPolicy.Builder builder) {
        // Mutates the given builder; the caller still has to build and apply the policy.
        builder.detectUnbufferedIo();
    }

}
