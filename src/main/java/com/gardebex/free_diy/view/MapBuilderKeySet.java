/*
 * Live key view over a Kotlin MapBuilder: size, membership, iteration, clearing and removal all go
 * to the backing map, so removals through the view change the map and map changes show in the
 * view. Adding is refused, because a key cannot enter without a value.
 */
package com.gardebex.free_diy.view;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderKeySet<E> extends AbstractMutableCollection<E> {

    public final MapBuilder<E, ?> backingMap;

    public MapBuilderKeySet(MapBuilder<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }

    @Override
    public final boolean add(E element) {
        // Always throws; keys can only enter through the map itself.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.containsKey(element);
    }

    @Override
    public final int getSize() {
        return this.backingMap.h;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        MapBuilder<E, ?> mapBuilder = this.backingMap;
        mapBuilder.getClass();
        return new MapBuilder.e<>(mapBuilder);
    }

    @Override
    public final boolean remove(Object element) {
        MapBuilder<E, ?> mapBuilder = this.backingMap;
        mapBuilder.c();
        int index = mapBuilder.g((E) element);
        // A negative result from g means nothing is removed and false is returned; an index of 0
        // or more is passed to k and true is returned.
        if (index < 0) {
            index = -1;
        } else {
            mapBuilder.k(index);
        }
        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.c();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.c();
        return super.retainAll(elements);
    }
}
