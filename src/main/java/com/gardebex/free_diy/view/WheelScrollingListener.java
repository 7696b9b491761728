package com.gardebex.free_diy.view;

/**
 * Told when a wheel starts and stops scrolling.
 */
public interface WheelScrollingListener {
    void onScrollingStarted();

    void onScrollingFinished();
}
