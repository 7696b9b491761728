/*
 * Listener for the start, float progress and end of a fill.
 */
package com.gardebex.free_diy.view;

public interface FillCallback {
    void onStart();
    void onProgress(float progress);
    void onEnd();
}
