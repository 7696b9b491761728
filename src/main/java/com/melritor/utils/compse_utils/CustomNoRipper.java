/*
 * Supplies a Compose ripple theme that draws no visible ripple: its default color is transparent
 * and each of its ripple alphas is zero. Both methods open a replaceable group on the composer,
 * emit trace events only while tracing is running, and close the group before returning.
 */
package com.melritor.utils.compse_utils;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;

@StabilityInferred(parameters = 0)
public final class CustomNoRipper implements RippleTheme {
    @Override
    @Composable
    public long defaultColor_WaAFU9c(Composer $composer, int $changed) {
        // This start must be matched by endReplaceableGroup on every path out of the method, or
        // the composer's group structure goes out of balance.
        $composer.startReplaceableGroup(2119814463);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2119814463, $changed, -1, "com.melritor.utils.compse_utils.CustomNoRipper.defaultColor (NoRipper.kt:16)");
        }

        long transparent = Color.Companion.getTransparent_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return transparent;
    }

    @Override
    @Composable
    public RippleAlpha rippleAlpha(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1596078532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1596078532, $changed, -1, "com.melritor.utils.compse_utils.CustomNoRipper.rippleAlpha (NoRipper.kt:21)");
        }

        // All four alpha values are zero, so dragged, focused, hovered and pressed ripples all
        // stay invisible.
        RippleAlpha alpha = new RippleAlpha(0.0F, 0.0F, 0.0F, 0.0F);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return alpha;
    }

}
