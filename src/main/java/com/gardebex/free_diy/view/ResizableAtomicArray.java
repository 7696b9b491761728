/*
 * Array of references whose slots are read and written atomically. It grows on demand when set
 * targets an index past the end, and get past the end returns null instead of throwing.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class ResizableAtomicArray<T> {

    private volatile AtomicReferenceArray<T> array;

    public final int currentLength() {
        return this.array.length();
    }

    public final T get(int i) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, CoroutineScheduler.Worker worker) {
        AtomicReferenceArray<T> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, (T) worker);
            return;
        }
        // grow to at least double the current size
        int i2 = i + 1;
        int i3 = length * 2;
        AtomicReferenceArray<T> atomicReferenceArray2 = new AtomicReferenceArray<>(i2 < i3 ? i3 : i2);
        for (int i4 = 0; i4 < length; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, (T) worker);
        // The new array is filled before it is published through the volatile field, so get sees
        // either the old array or a fully copied new one.
        this.array = atomicReferenceArray2;
    }

    public ResizableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }
}
