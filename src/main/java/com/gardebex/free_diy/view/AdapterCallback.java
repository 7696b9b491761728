package com.gardebex.free_diy.view;

/**
 * Links an adapter or list view back to the screen that owns it; the owner reacts to its events
 * (the category navigation adapter's tab clicks go to its CategoryNavigationActivity).
 */
public final class AdapterCallback {
    public final Object target;

    public AdapterCallback(Object target) {
        this.target = target;
    }
}
