/*
 * Offers a static noOp method that takes no arguments and does nothing.
 */
package com.gardebex.free_diy.view;

public final class NoOpUtils {
    public static void noOp() {
    }
}
