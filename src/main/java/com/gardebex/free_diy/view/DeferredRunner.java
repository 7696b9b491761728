/*
 * Runnable holding a view and a kind. Kind 0 resets the render mode of a ShareGlSceneView, and any
 * other kind passes a TextInputLayout to its static a method.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.melritor.ui.gl.ShareGlSceneView;

public final class DeferredRunner implements Runnable {
    public final int kind;
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ShareGlSceneView.resetRenderMode((ShareGlSceneView) this.view);
                return;
            default:
                TextInputLayout.a((TextInputLayout) this.view);
                return;
        }
    }

    /**
     * The view must be the type its kind expects, or run fails on the cast.
     */
    public DeferredRunner(View view, int i) {
        this.kind = i;
        this.view = view;
    }
}
