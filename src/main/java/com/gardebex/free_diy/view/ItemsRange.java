package com.gardebex.free_diy.view;

/**
 * Inclusive range of wheel item indices: first through first + count - 1.
 */
public final class ItemsRange {
    public final int first;
    public final int count;

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }
}
