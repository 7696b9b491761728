/*
 * Abstract base for read-only sets, built on Kotlin's AbstractCollection, that supplies Set-style
 * equality and hashing by contents. The default iterator throws UnsupportedOperationException, and
 * hashCode walks the iterator, so subclasses must override it.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractCollection;

public abstract class ReadOnlySet<E> extends AbstractCollection<E> implements Set<E> {

    public static final Companion Companion = new Companion();

    @Override
    public boolean equals(Object obj) {
        if (obj == (Object) this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) obj;
        // Equal to any Set with the same size whose elements are all contained here, whatever its
        // class.
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        Iterator<E> it = iterator();
        while (it.hasNext()) {
            E next = it.next();
            // Nulls count as 0 and the sum is order-independent, as the Set contract requires.
            // Overflow wraps silently.
            hashCode += (next != null ? next.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final class Companion {
    }
}
