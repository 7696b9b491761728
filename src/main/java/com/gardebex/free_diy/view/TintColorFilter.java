/*
 * Subclasses PorterDuffColorFilter without adding behavior; the constructor passes the color and
 * mode straight to the superclass.
 */
package com.gardebex.free_diy.view;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int i, PorterDuff.Mode mode) {
        super(i, mode);
    }
}
