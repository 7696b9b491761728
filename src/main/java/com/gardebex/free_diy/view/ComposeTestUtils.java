/*
 * Static hooks for Compose test support whose bodies are all empty, so calling any of them has no
 * effect on its arguments.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.ExperimentalComposeUiApi;
import androidx.compose.ui.node.RootForTest;

public final class ComposeTestUtils {
    @InternalTestApi
    public static void enableTestHooks() {
    }

    @ExperimentalComposeUiApi
    public static void requestTestLayout(RootForTest rootForTest) {
    }

    @ExperimentalComposeUiApi
    public static void setAccessibilityEnabled(RootForTest rootForTest, boolean z) {
    }

    @ExperimentalComposeUiApi
    public static void setFrameTimeNanos(RootForTest rootForTest, long j) {
    }
}
