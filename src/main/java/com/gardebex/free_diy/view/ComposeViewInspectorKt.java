/*
 * Offers lookups of the root view and the Compose view for an inspector root. The get methods
 * delegate to the find methods, and those return null for every input, so callers must cope with a
 * null result.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

public final class ComposeViewInspectorKt {
    public static View getRootView(ViewRootForInspector viewRootForInspector) {
        return findRootView(viewRootForInspector);
    }

    public static AbstractComposeView getComposeView(ViewRootForInspector viewRootForInspector) {
        return findComposeView(viewRootForInspector);
    }

    public static View findRootView(ViewRootForInspector viewRootForInspector) {
        return null;
    }

    public static AbstractComposeView findComposeView(ViewRootForInspector viewRootForInspector) {
        return null;
    }
}
