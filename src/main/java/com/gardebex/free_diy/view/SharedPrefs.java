/*
 * Static get and put helpers over one SharedPreferences file named after the app's package and
 * opened with mode 0 (private). Each getter returns the caller's default whenever the key is
 * absent. Each put goes through putValue, which hands the key, the value and a fresh editor to
 * PrefsWriter.WriteTask.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SharedPrefs {
    /**
     * Returns z when the key is missing. A stored value of another type under that key makes
     * SharedPreferences throw ClassCastException.
     */
    public static final boolean getBoolean(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, 0);
        if (sharedPreferences.contains(str)) {
            return sharedPreferences.getBoolean(str, z);
        }
        return z;
    }

    /**
     * The argument order puts the default before the key; otherwise the same contains-then-get
     * pattern applies.
     */
    public static final int getInt(Context context, int i, String str) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, 0);
        if (sharedPreferences.contains(str)) {
            return sharedPreferences.getInt(str, i);
        }
        return i;
    }

    /**
     * There is no default parameter, so a missing key reads as 0.
     */
    public static final long getLong(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, 0);
        if (sharedPreferences.contains(str)) {
            return sharedPreferences.getLong(str, 0);
        }
        return 0;
    }

    /**
     * The result is null when the key is absent and str2 is null.
     */
    public static final String getString(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "c");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(packageName, 0);
        if (sharedPreferences.contains(str)) {
            return sharedPreferences.getString(str, str2);
        }
        return str2;
    }

    /**
     * Writes are applied here, so a read right after a put sees the new value; the disk write
     * follows off the caller's thread.
     */
    public static void putValue(Context context, String str, Object obj) {
        // A new editor is made on each call, so separate puts share no pending changes.
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        SharedPreferences.Editor edit = context.getSharedPreferences(packageName, 0).edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(obj, "data");
        new PrefsWriter.WriteTask(str, obj, edit).write();
    }

    public static final void putBoolean(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "str");
        putValue(context, str, Boolean.valueOf(z));
    }

    /**
     * The value comes before the key here, matching getInt.
     */
    public static final void putInt(Context context, int i, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        putValue(context, str, Integer.valueOf(i));
    }

    public static final void putLong(Context context, String str, long j) {
        Intrinsics.checkNotNullParameter(context, "c");
        putValue(context, str, Long.valueOf(j));
    }

    /**
     * The value is null-checked here; the key is checked later, inside putValue.
     */
    public static final void putString(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(str2, "value");
        putValue(context, str, str2);
    }
}
