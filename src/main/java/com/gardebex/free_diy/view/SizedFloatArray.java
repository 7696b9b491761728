/*
 * Holds a float array together with a separate count; EMPTY pairs a zero-length array with count
 * zero.
 */
package com.gardebex.free_diy.view;

public final class SizedFloatArray {
    public static final SizedFloatArray EMPTY = new SizedFloatArray(new float[0], 0);
    public final float[] values;
    /**
     * Stored apart from values.length; the constructor does not check it against the array.
     */
    public final int count;

    public SizedFloatArray(float[] values, int count) {
        this.values = values;
        this.count = count;
    }
}
