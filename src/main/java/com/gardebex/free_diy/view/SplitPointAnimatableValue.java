/*
 * Combines two separately animated float values into one animated point. getAnimationValue pairs
 * the current x and y animations in a new SplitPointValue. The result counts as static only when
 * both parts are.
 */
package com.gardebex.free_diy.view;

import android.graphics.PointF;

import java.util.List;

public final class SplitPointAnimatableValue implements KeyframeSource<PointF, PointF> {
    public final KeyframeAnimationHolder xAnimatable;
    public final KeyframeAnimationHolder yAnimatable;

    public SplitPointAnimatableValue(KeyframeAnimationHolder xAnimatable,
                                     KeyframeAnimationHolder yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public final Value<PointF, PointF> getAnimationValue() {
        Value<Float, Float> xValue = xAnimatable.getAnimationValue();
        Value<Float, Float> yValue = yAnimatable.getAnimationValue();
        // A new SplitPointValue is built on every call, and both values must be FloatValue for the
        // casts to succeed.
        return new SplitPointValue((FloatValue) xValue, (FloatValue) yValue);
    }

    @Override
    public final List<Keyframe2<PointF>> getKeyframes() {
        // Keyframes exist only on each axis, so this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }
}
