/*
 * Wraps a bitmap with a map of float value arrays keyed by id, giving each instance an id from a
 * static counter.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class BitmapTile {
    public final Bitmap bitmap;
    public final HashMap valueMap;
    public final int size;
    public final int id;
    public static int maxSize = 2048;

    public BitmapTile(Bitmap bitmap, LinkedHashMap lHMap, HashMap hMap, int sz) {
        this.bitmap = bitmap;
        this.valueMap = hMap;
        this.size = sz;
        // Ids start at 1 and increase by one with each new instance.
        this.id = nextId++;
    }

    public final float[] getTileValues(int id, boolean flag) {
        float[] array = (float[]) this.valueMap.get(id);
        if (array == null) {
            return null;
        } else {
            // A true flag selects the second group of four values, entries 4 to 7 instead of 0 to
            // 3, so flagged arrays need at least eight entries.
            int n = flag ? 4 : 0;
            scratch[0] = array[0 + n];
            scratch[1] = array[1 + n];
            scratch[2] = array[2 + n];
            scratch[3] = array[3 + n];

            // The same static scratch array is returned every time, so each call overwrites the
            // previous result; an id absent from the map yields null.
            return scratch;
        }
    }

    public static int nextId = 1;
    public static Bitmap cachedBitmap;
    public static final float[] scratch = new float[4];
}
