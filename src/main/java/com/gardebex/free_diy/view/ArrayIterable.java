/*
 * Exposes an object array as a Sequence whose iterator walks the stored array elements in index
 * order, using Kotlin's array iterator.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;

public final class ArrayIterable implements Sequence<Object> {
    public final Object[] items;

    public ArrayIterable(Object[] tArr) {
        this.items = tArr;
    }

    @Override
    public final Iterator<Object> iterator() {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(this.items);
    }
}
