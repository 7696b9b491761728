/*
 * reset does nothing; disableFitSystemWindows lets window content draw behind the system bars.
 */
package com.gardebex.free_diy.view;

import android.view.Window;

public final class WindowInsetsHelper2 {
    public static void reset() {}

    public static void disableFitSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
