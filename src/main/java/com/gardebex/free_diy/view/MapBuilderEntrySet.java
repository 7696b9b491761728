/*
 * A mutable entry-set view over a Kotlin MapBuilder. Reads, iteration, clear and removal go
 * through the backing map, while add and addAll always throw UnsupportedOperationException. Each
 * removal path calls backing.c() before changing anything.
 */
package com.gardebex.free_diy.view;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntrySet<K, V> extends AbstractMutableSet<Map.Entry<K, V>> {
    public final MapBuilder<K, V> backing;

    public MapBuilderEntrySet(MapBuilder<K, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean add(Map.Entry<K, V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends Map.Entry<K, V>> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Objects that are not entries are never contained; this check also keeps the cast below
        // from failing.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<K, V> entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.backing.e(entry);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.backing.d(elements);
    }

    @Override
    public final int getSize() {
        // Size is read straight from the backing field h rather than counted.
        return this.backing.h;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new MapBuilder.b<>(this.backing);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removal needs both key and value to match. The index from g for the key must be
        // non-negative, and the value stored at that index in b must equal the entry's value;
        // areEqual treats two nulls as equal. Only then is k called with that index and true
        // returned. Example: in the map {a=1}, removing a=2 returns false and leaves the map
        // unchanged.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<K, V> entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        boolean z = false;
        this.backing.c();
        int g = this.backing.g(entry.getKey());
        if (g >= 0) {
            V[] vArr = this.backing.b;
            Intrinsics.checkNotNull(vArr);
            if (Intrinsics.areEqual(vArr[g], entry.getValue())) {
                this.backing.k(g);
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.c();
        // Bulk removal delegates to the inherited implementation after the same backing.c() call
        // that single removal makes.
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.c();
        return super.retainAll(elements);
    }
}
