package com.gardebex.free_diy.view;

/**
 * A batch of textured rects for the GL renderer: nine floats per rect (left, top, right, bottom,
 * u0, v0, u1, v1 and alpha), of which the first count records are in use.
 */
public final class GlyphBatch {
    public final float[] values;
    public final int count;

    public GlyphBatch(float[] values, int count) {
        this.values = values;
        this.count = count;
    }
}
