/*
 * Compose Easing that hands each fraction unchanged to the library's EasingFunctionsKt.c curve.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingAdapter2 implements Easing {
    @Override
    public final float transform(float fraction) {
        return EasingFunctionsKt.c(fraction);
    }
}
