/*
 * Returns a new, empty EditorBoundsInfo.Builder for the caller to fill in and build.
 */
package com.gardebex.free_diy.view;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsInfoFactory {

    public static final EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
