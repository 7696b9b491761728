package com.gardebex.free_diy.view;

/**
 * A screen whose lifecycle events can be followed (CnHwAdModule binds a request to its DESTROY)
 * and that says whether it can be closed by a swipe (NewPremiumActivity answers true).
 */
public interface TitleViewProvider extends ActivityLifecycleProvider {
    boolean isSwipeEnabled();
}
