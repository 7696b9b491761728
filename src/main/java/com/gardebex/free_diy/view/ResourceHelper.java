/*
 * Two thin Context wrappers: a color state list by resource id, and a check of the media location
 * permission that returns PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceHelper {
    public static ColorStateList getColorStateListById(int id, Context context) {
        return context.getColorStateList(id);
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

}
