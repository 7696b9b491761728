/*
 * Keyframe holder whose createAnimation wraps the inherited keyframes list in a ScalarValue,
 * giving a Float-to-Float animated value.
 */
package com.gardebex.free_diy.view;

import java.util.List;

public final class KeyframeAnimationHolder extends ToolHandler {
    @Override
    public final Value<Float, Float> createAnimation() {
        return new ScalarValue((List) keyframes);
    }

    public KeyframeAnimationHolder() {
        super(alwaysFail());
    }

    public KeyframeAnimationHolder(List list) {
        super(list);
    }

    // The no-argument constructor always fails with a NullPointerException.
    private static int alwaysFail() {
        throw null;
    }
}
