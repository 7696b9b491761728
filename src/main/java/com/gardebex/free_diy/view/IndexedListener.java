/*
 * Takes a coroutine-library node through bindListener and an integer position through setIndex.
 */
package com.gardebex.free_diy.view;

public interface IndexedListener {
    void bindListener(kotlinx.coroutines.j.d node);

    void setIndex(int i);
}
