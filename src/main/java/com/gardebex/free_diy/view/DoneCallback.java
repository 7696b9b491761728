/*
 * One-method callback that takes no arguments and returns nothing.
 */
package com.gardebex.free_diy.view;

public interface DoneCallback {
    void onDone();
}
