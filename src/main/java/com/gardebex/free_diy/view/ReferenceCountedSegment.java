/*
 * Linked-list segment whose removal is driven by one atomic counter that packs a pointer count and
 * a cleaned-slot count. A segment counts as removed once the counter equals getMaxSlots, which
 * means no pointers and every slot cleaned, and it is not the tail, meaning getNext is non-null.
 * getMaxSlots has to stay below 65536, or cleaned slots would overflow into the pointer bits.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ReferenceCountedSegment<S extends ReferenceCountedSegment<S>> extends LinkedListNode<S> implements EmptyMarker14 {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ReferenceCountedSegment.class, "cleanedAndPointers");
    public final long id;
    // bits from 16 up count pointers, the lower bits count cleaned slots
    private volatile int cleanedAndPointers;

    public abstract void cancelSlot(int i, kotlin.coroutines.CoroutineContext context);

    public abstract int getMaxSlots();

    public ReferenceCountedSegment(long j, S s, int i) {
        super(s);
        this.id = j;
        // Starts with i pointers and no cleaned slots; with i = 2 the counter is 131072.
        this.cleanedAndPointers = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == getMaxSlots() && getNext() != null;
    }

    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer. With 32 max slots all cleaned and one pointer left,
        // 65568 becomes 32, and the method returns true if a next segment exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && getNext() != null;
    }

    public final void acquirePointer() {
        // Adds one to the cleaned-slot count and calls remove() once the counter reaches
        // getMaxSlots.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        while (true) {
            atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            // Retries the compare-and-set when another thread has changed the counter, and refuses
            // only a segment that is already removed.
            if (i != getMaxSlots() || getNext() == null) {
                if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536)) {
                    return true;
                }
            } else {
                return false;
            }
        }
    }
}
