/*
 * Loads two Rubik font weights from resources and keeps them in static fields for reuse across the
 * app.
 */
package com.gardebex.ad_common.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.gardebex.ad_common.R;

public class TypefaceUtil {

    public static Typeface rubik_regular;
    public static Typeface rubik_medium;

    public static Typeface getRubikMedium(Context context) {
        if (rubik_medium == null){
            // The font is loaded only while the field is null; after that, calls return the cached
            // Typeface whatever context they pass.
            rubik_medium = ResourcesCompat.getFont(context, R.font.rubik_medium);
        }
        return rubik_medium;
    }

    public static Typeface getRubikRegular(Context context) {
        if (rubik_regular == null){
            rubik_regular = ResourcesCompat.getFont(context, R.font.rubik_regular);
        }
        return rubik_regular;
    }
}
