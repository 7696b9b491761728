/*
 * Static fields shared by every caller: a flag, a counter and a lock object.
 */
package com.gardebex.free_diy.view;

public final class SharedState {
    public static boolean flag;
    public static int counter;
    public static final Object lock = new Object();
}
