package com.melritor.ui.view;

import android.graphics.RectF;

/** One region of a picture: its bounds on the canvas, before the canvas is scaled and moved. */
public final class RegionEntry {
    public final RectF bounds;

    public RegionEntry(RectF bounds) {
        this.bounds = bounds;
    }
}
