/*
 * Links nodes of a lock-free doubly linked list whose _next and _prev fields change only through
 * atomic field updaters. A next link may hold AnalyticsHelper.CLOSED, which getNext reports as no
 * successor. Subclasses mark logical deletion through isRemoved, and remove splices the node out
 * by joining its nearest live neighbours with compare-and-set.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedListNode<N extends LinkedListNode<N>> {

    /**
     * The updaters find the volatile fields by name, so renaming _next or _prev fails when the
     * class initialises.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev");

    private volatile Object _next;
    private volatile Object _prev;

    public LinkedListNode(ReferenceCountedSegment referenceCountedSegment) {
        this._prev = referenceCountedSegment;
    }

    public final void clearPrev() {
        prevUpdater.lazySet(this, null);
    }

    public final N getNext() {
        Object obj = nextUpdater.get(this);
        // Both null and the CLOSED marker mean there is no successor.
        if (obj == AnalyticsHelper.CLOSED) {
            return null;
        }
        return (N) obj;
    }

    public abstract boolean isRemoved();

    /**
     * Unlinks this node by connecting its nearest alive neighbours; the tail node is never removed.
     */
    public final void remove() {
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            LinkedListNode prev;
            // Walks back past removed predecessors; a null result means no live predecessor
            // remains.
            for (prev = (LinkedListNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (LinkedListNode) prevUpdater.get(prev)) {
            }
            LinkedListNode next = getNext();
            LinkedListNode nextNext;
            // Walks forward past removed successors but stops at a last node even when that node
            // is removed.
            for (; next.isRemoved(); next = nextNext) {
                nextNext = next.getNext();
                if (nextNext == null) {
                    break;
                }
            }
            while (true) {
                Object oldPrev = prevUpdater.get(next);
                // A successor whose prev is already null keeps it null rather than gaining a
                // predecessor again.
                LinkedListNode newPrev = oldPrev == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) {
                            nextUpdater.set(prev, next);
                        }
                        // A neighbour removed during the splice could stay linked, so the whole
                        // unlink is redone from fresh reads.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == oldPrev);
            }
        }
    }
}
