/*
 * Choreographer frame callback that clears the scene view's frameScheduled flag and then calls
 * requestDraw.
 */
package com.gardebex.free_diy.view;

import android.view.Choreographer;

import com.melritor.ui.gl.NewColorGlSceneView;

public final class GlSceneFrameCallback implements Choreographer.FrameCallback {
    public final NewColorGlSceneView sceneView;

    public GlSceneFrameCallback(NewColorGlSceneView sceneView) {
        this.sceneView = sceneView;
    }

    @Override 
    public final void doFrame(long frameTimeNanos) {
        int stabilityVersion = NewColorGlSceneView.stabilityVersion;
        NewColorGlSceneView view = this.sceneView;
        Intrinsics.checkNotNullParameter(view, "this$0");
        // Cleared before requestDraw, so the flag already reads false while the draw request runs.
        view.frameScheduled = false;
        view.requestDraw();
    }
}
