/*
 * Holds one palette color's bitmaps, usage counters and ordering keys, and sorts larger sizes
 * first, breaking size ties by higher priority first.
 */
package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class ColorItem implements Comparable {
    public boolean inUse;
    public int lastUsed = -1;
    public final int priority;
    public Bitmap scaledBitmap;
    public int sequence;
    public final int size;
    public Bitmap thumbnail;
    public int useCount = 0;
    public Bitmap bitmap;
    public Bitmap numberBitmap;
    public final int group;

    public ColorItem(int i, int i2, int i3) {
        this.sequence = i;
        this.size = i2;
        this.priority = i3;
        // group starts equal to sequence but is final, while sequence can change later.
        this.group = i;
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        int i = colorItem.size;
        int i2 = this.size;
        if (i <= i2) {
            // Example: this size 5 against other size 8 gives 1, so this sorts after; equal sizes
            // with priorities 2 (this) and 3 (other) also give 1.
            return i < i2 ? -1 : Integer.compare(colorItem.priority, this.priority);
        }
        return 1;
    }
}
