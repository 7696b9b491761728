/*
 * An update listener that keeps a Lottie layer's visible flag in step with its in/out animation
 * and asks the drawable to redraw only when that flag changes. Any value other than exactly 1.0,
 * such as 0.5, hides the layer.
 */
package com.gardebex.free_diy.view;

public final class LayerProgressListener implements BaseKeyframeAnimation.UpdateListener {
    public final com.airbnb.lottie.model.layer.BaseLayer layer;

    public LayerProgressListener(com.airbnb.lottie.model.layer.BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override // com.gardebex.free_diy.view.BaseKeyframeAnimation.UpdateListener
    public final void onUpdate() {
        boolean z;
        com.airbnb.lottie.model.layer.BaseLayer baseLayer = this.layer;
        // The layer is visible only while the in/out animation is at 1
        if (baseLayer.inOutAnimation.getFloatValue() == 1.0f) {
            z = true;
        } else {
            z = false;
        }
        com.airbnb.lottie.model.layer.BaseLayer layerToUpdate = this.layer;
        // Comparing first avoids invalidating the drawable on every animation frame when
        // visibility has not changed.
        if (z != layerToUpdate.visible) {
            layerToUpdate.visible = z;
            baseLayer.lottieDrawable.invalidateSelf();
        }
    }
}
