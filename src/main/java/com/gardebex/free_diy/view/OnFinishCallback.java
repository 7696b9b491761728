package com.gardebex.free_diy.view;

/**
 * Called once some work has finished.
 */
public interface OnFinishCallback {
    void onFinish();
}
