/*
 * Static helper that tells an accessibility node to be visited after the given view during
 * screen-reader traversal, by delegating to the node's own setter.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityCompat {
    public static void setTraversalAfter(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalAfter(view);
    }
}
