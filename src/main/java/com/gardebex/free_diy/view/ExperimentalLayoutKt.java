/*
 * Holds two empty static methods marked with the experimental Compose layout API; calling either
 * does nothing.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.layout.ExperimentalLayoutApi;

public final class ExperimentalLayoutKt {
    @ExperimentalLayoutApi
    public static void noOpFirst() {
    }

    @ExperimentalLayoutApi
    public static void noOpSecond() {
    }
}
