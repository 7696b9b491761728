/*
 * Callback interface with one method, onDone, that takes no arguments and returns nothing.
 */
package com.gardebex.free_diy.view;

public interface ActionCallback {
    void onDone();
}
