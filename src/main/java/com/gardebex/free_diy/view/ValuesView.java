/*
 * Presents the values of a MapBuilder as a collection view that stores nothing itself. contains,
 * isEmpty, clear and every removal method act on the backing map, so changes made through the view
 * show in the map and the reverse. Adding throws UnsupportedOperationException, since a bare value
 * has no key to be stored under.
 */
package com.gardebex.free_diy.view;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class ValuesView<V> extends MutableCollectionBase<V> {
    public final MapBuilder<?, V> backing;

    public ValuesView(MapBuilder<?, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override // java.util.Collection
    public final boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends V> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.backing.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override // MutableCollectionBase
    public final int getSize() {
        return this.backing.h;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<V> iterator() {
        return new MapBuilder.f<>(this.backing);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        MapBuilder<?, V> map = this.backing;
        // Calls backing.c() first, then removes at most one entry per call, even when several keys
        // hold equal values. It returns false when h gives a negative result and otherwise hands
        // that result to k.
        map.c();
        int h = map.h((V) obj);
        if (h < 0) {
            return false;
        }
        map.k(h);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Like remove, both bulk methods call backing.c() before delegating to
        // MutableCollectionBase.
        this.backing.c();
        return super.removeAll(collection);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backing.c();
        return super.retainAll(collection);
    }
}
