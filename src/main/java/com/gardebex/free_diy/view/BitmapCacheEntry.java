/*
 * Holds one cached bitmap together with a map and a level, and stamps each new entry with an id
 * taken from a static counter shared by every instance.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class BitmapCacheEntry {
    public static Bitmap sharedBitmap;
    public final int bitmapId;
    public final Bitmap cachedBitmap;
    public final int level;
    public final HashMap parcelMap;

    public BitmapCacheEntry(Bitmap bitmap, LinkedHashMap sourceMap, HashMap map, int level) {
        this.cachedBitmap = bitmap;
        this.parcelMap = map;
        this.level = level;
        // The first entry built gets id 1, the second id 2, and so on.
        int id = serialCounter;
        serialCounter = id + 1;
        this.bitmapId = id;
    }

    public static int maxSize = 2048;
    public static int serialCounter = 1;
}
