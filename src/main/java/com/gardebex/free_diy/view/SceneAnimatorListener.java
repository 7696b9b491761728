package com.gardebex.free_diy.view;

import android.animation.Animator;

import com.melritor.ui.gl.NewColorGlSceneView;

/**
 * Restores the scene view's render mode once an animation stops, unless the render state says to
 * skip it.
 */
public final class SceneAnimatorListener implements Animator.AnimatorListener {
    public final NewColorGlSceneView sceneView;

    public SceneAnimatorListener(NewColorGlSceneView sceneView) {
        this.sceneView = sceneView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Cancel and end share the same rule, so an animation that is cancelled and then ended
        // still obeys the flag.
        // The flag is read as the renderer's effectsVisible (its effects still need frames), the
        // only such flag GlSceneRenderer has (a guess).
        if (this.sceneView.renderState.effectsVisible) {
            return;
        }
        NewColorGlSceneView.resetRenderMode(this.sceneView);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (this.sceneView.renderState.effectsVisible) {
            return;
        }
        NewColorGlSceneView.resetRenderMode(this.sceneView);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // Parameter checks are kept for the non-null contract, and a repeat needs no action.
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
