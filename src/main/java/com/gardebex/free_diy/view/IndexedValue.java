/*
 * Pairs an index with a value in an immutable value object with equality, hashing and a readable
 * toString.
 */
package com.gardebex.free_diy.view;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) other;
        if (this.index != indexedValue.index) return false;
        if (!Intrinsics.a(this.value, indexedValue.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the index plus the value's hash, with a null value counting as 0. For
        // example, index 2 with a null value gives 62.
        int hashCode = this.index * 31;
        T t = this.value;
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
