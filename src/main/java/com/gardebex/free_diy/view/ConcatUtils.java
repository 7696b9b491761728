/*
 * Joins four strings in order, and sums three ints with the result of zzki.zzx applied to a value.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.unserved.zzki;

public final class ConcatUtils {
    public static String concat(String str, String str2, String str3, String str4) {
        // A null first string throws NullPointerException, while null later arguments are appended
        // as the text null.
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static int addEncodedSize(int value, int size, int header, int reserved1) {
        return zzki.zzx(value) + size + header + reserved1;
    }
}
