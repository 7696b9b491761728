/*
 * Adapts any Iterable to Sequence. Each call returns the wrapped iterable's own iterator, so the
 * sequence can be iterated as often as the iterable allows.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;

public final class IterableWrapper implements Sequence<Object> {

    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
