/*
 * Lets a float array be used in for-each loops as boxed Float values; the array is kept by
 * reference, so later writes to it show up in iteration.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;

public final class FloatArrayWrapper implements Iterable<Float>, NoopListener {
    public final float[] array;

    public FloatArrayWrapper(float[] array) {
        this.array = array;
    }

    @Override
    public final Iterator<Float> iterator() {
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(this.array);
    }
}
