package com.gardebex.free_diy.view;

/**
 * A view of the scrolling town list that plays only while it is on screen: the container tells it
 * when it leaves the screen and when it comes back.
 */
public interface VisibilityAware {
    void pauseIfHidden();

    void resumeIfVisible();
}
