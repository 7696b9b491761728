package com.gardebex.free_diy.view;

/**
 * A view whose looping animation can be started and stopped from outside (TownProgressView).
 */
public interface AnimationControl {
    void startAnimation();

    void stopAnimation();
}
