/*
 * Lazy sequence that yields the source's elements after skipping the first count of them. Each
 * iterator skips on its first hasNext or next call. take and drop on this sequence are folded into
 * a single range over the source instead of stacking wrappers.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;

public final class DropSequence<T> implements Sequence<T>, ChainedSequence<T> {
    public final int count;
    public final Sequence<T> source;

    public final class DropIterator implements Iterator<T>, KMappedMarker {
        public final Iterator<T> iterator;
        /**
         * Elements still to skip; it reaches 0 after the first drop, or stays above 0 if the
         * source ran out.
         */
        public int left;

        public DropIterator(DropSequence<T> dropSequence) {
            this.iterator = dropSequence.source.iterator();
            this.left = dropSequence.count;
        }

        // Skips the elements that still have to be dropped
        public final void drop() {
            // A source shorter than count leaves hasNext false.
            while (this.left > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.left--;
            }
        }

        @Override
        public final boolean hasNext() {
            drop();
            return this.iterator.hasNext();
        }

        @Override
        public final T next() {
            drop();
            return this.iterator.next();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public DropSequence(Sequence<? extends T> sequence, int i) {
        this.source = (Sequence) sequence;
        this.count = i;
        // Zero is allowed and skips nothing; a negative count throws.
        if (!(i >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public final Sequence<T> take(int n) {
        // A negative sum means the int addition overflowed, and then the take wraps this sequence.
        // Otherwise count 3 and n 4 give the source range 3 to 7.
        int i = this.count + n;
        Sequence<T> sequence = this.source;
        return i < 0 ? new TakeSequence<>(this, n) : new SubSequence(sequence, this.count, i);
    }

    @Override
    public Iterator<T> iterator() {
        return new DropIterator(this);
    }

    @Override
    public final Sequence<T> drop(int i) {
        // Same overflow test; dropping 2 from a drop of 3 becomes one drop of 5 on the source.
        int i2 = this.count + i;
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(this.source, i2);
    }
}
