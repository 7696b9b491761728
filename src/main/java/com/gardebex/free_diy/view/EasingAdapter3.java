/*
 * Easing that passes the animation fraction to EasingFunctionsKt.f and returns that call's result.
 */
package com.gardebex.free_diy.view;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingAdapter3 implements Easing {
    public EasingAdapter3() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.f(f);
    }
}
