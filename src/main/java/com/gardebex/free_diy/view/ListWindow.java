/*
 * A read-only, random-access view of a contiguous slice of a backing list. The slice is set by the
 * offset and size fields, which callers assign after construction; until then size is 0 and every
 * get fails the index check.
 */
package com.gardebex.free_diy.view;

import java.util.List;
import java.util.RandomAccess;

public final class ListWindow<E> extends AbstractReadOnlyList<E> implements RandomAccess {

    public final List<E> list;
    public int offset;
    public int size;

    public ListWindow(List<? extends E> list) {
        this.list = (List<E>) list;
    }

    @Override

    public final E get(int i) {
        Companion.getClass();
        // The index is checked against size, not the backing list, and then shifted by offset. For
        // example, with offset 5 and size 3, get(2) returns element 7.
        Companion.checkIndex(i, this.size);
        return this.list.get(this.offset + i);
    }

    @Override

    public final int getSize() {
        return this.size;
    }
}
