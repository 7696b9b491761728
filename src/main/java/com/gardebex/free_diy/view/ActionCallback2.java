/*
 * Callback contract with one no-argument hook, onDone, signalling that an action has finished.
 */
package com.gardebex.free_diy.view;

public interface ActionCallback2 {
    void onDone();
}
