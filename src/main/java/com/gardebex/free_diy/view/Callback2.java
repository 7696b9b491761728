package com.gardebex.free_diy.view;

/**
 * Told when a wheel starts and stops scrolling.
 */
public interface Callback2 {
    void onScrollingStarted();

    void onScrollingFinished();
}
