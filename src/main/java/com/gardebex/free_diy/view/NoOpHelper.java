/*
 * Holds one static method whose body does nothing when called.
 */
package com.gardebex.free_diy.view;

public final class NoOpHelper {
    public static void noop() {
    }
}
