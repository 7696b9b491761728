/*
 * Compose Easing that maps each animation fraction by passing it to EasingFunctionsKt.a.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingAdapter implements Easing {
    @Override
    public final float transform(float v) {
        return EasingFunctionsKt.a(v);
    }
}
