/*
 * Holds one static ActivityLifecycleTracker slot, which stays null until other code assigns it.
 */
package com.gardebex.free_diy.view;

public final class SharedInstanceHolder {
    public static ActivityLifecycleTracker instance;
}
