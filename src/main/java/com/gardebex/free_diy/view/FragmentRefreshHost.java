package com.gardebex.free_diy.view;

/**
 * A screen that may ask to be laid out full screen; screens that don't say so are not.
 */
public interface FragmentRefreshHost {
    default boolean isFullScreen() {
        return false;
    }
}
