/*
 * Bundles four unrelated small adapters. It has a static helper that keeps one Measurer per
 * Composer slot, and a completion listener that ignores its result. It also has a corner-size
 * operator that passes to MaskableFrameLayout.a and an interpolator that passes to Transition.f.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MeasurerInterpolator implements CompletionListener, ShapeAppearanceModel.CornerSizeUnaryOperator, Interpolator {

    public static Measurer rememberMeasurer(Composer composer) {
        Object value = composer.rememberedValue();
        // Reuses the Measurer remembered in the composer, storing a fresh one only on first call.
        if (value == Composer.Companion.getEmpty()) {
            value = new Measurer();
            composer.updateRememberedValue(value);
        }
        return (Measurer) value;
    }

    @Override
    public final void onComplete(TaskResult result) {
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        // Returns whatever MaskableFrameLayout.a gives for the corner size, without changing it.
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public float getInterpolation(float f) {
        return Transition.f(f);
    }
}
