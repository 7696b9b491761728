/*
 * Static helpers that pair a null check with a display-metrics lookup, a DaoConfig copy, a new
 * string builder or a tagged log line.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import android.content.Context;
import android.util.DisplayMetrics;

import org.greenrobot.greendao.internal.DaoConfig;

public final class DisplayUtils {
    public static DisplayMetrics displayMetricsOf(Context context, String string) {
        // The second argument is only the name the null check reports; it plays no part in the
        // lookup.
        Intrinsics.checkNotNullParameter(context, string);
        return context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics defaultDisplayMetrics(String string) {
        Context context = MyApp.getContext();
        Intrinsics.checkNotNullParameter(context, string);
        return context.getResources().getDisplayMetrics();
    }

    public static DaoConfig wrap(DaoConfig daoConfig, DaoConfig daoConfig2) {
        // getClass() only forces a null check on the first config. The result is built from the
        // second config.
        daoConfig.getClass();
        return new DaoConfig(daoConfig2);
    }

    public static StringBuilder newStringBuilder(String string, String str) {
        Intrinsics.checkNotNullExpressionValue(string, str);
        return new StringBuilder();
    }

    public static void logInfo(String str, String str2, String str3) {
        // str and str2 are joined to form the message, and str3 is used as the tag.
        AppLogger.logTagged(str3, new StringBuilder(str).append(str2).toString());
    }

}
