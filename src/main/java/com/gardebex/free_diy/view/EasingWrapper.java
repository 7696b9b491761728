/*
 * Compose Easing that passes each fraction straight to EasingFunctionsKt.b and returns its result.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingWrapper implements Easing {
    @Override
    public float transform(float v) {
        return EasingFunctionsKt.b(v);
    }
}
