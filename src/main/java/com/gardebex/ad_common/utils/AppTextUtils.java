/*
 * Looks up string resources by name or by id, and joins strings together.
 */
package com.gardebex.ad_common.utils;

import android.content.Context;

public class AppTextUtils {

    public static String getString(String str, Context context) {
        // getIdentifier returns 0 when no string resource has that name, so an unknown name gives
        // an empty string.
        int flag = context.getResources().getIdentifier(str, "string", context.getPackageName());
        if (flag > 0) {
            return context.getString(flag);
        }
        return "";
    }

    public static String getString(int id, Context context) {
        return context.getText(id).toString();
    }

    /**
     * 拼接字符串
     */
    public static String appendString(String... textArray) {
        StringBuilder sb = new StringBuilder();
        // A null element is appended as the text "null", and no arguments give "".
        for (String s : textArray) {
            sb.append(s);
        }
        return sb.toString();
    }
}
