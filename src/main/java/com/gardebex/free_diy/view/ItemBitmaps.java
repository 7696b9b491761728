package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

/**
 * A colour's two number tiles for the sprite atlas: the plain one and the one shown when clicked,
 * drawn one above the other.
 */
public final class ItemBitmaps {
    public final Bitmap primary;
    public final Bitmap secondary;

    public ItemBitmaps(Bitmap primary, Bitmap secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
