/*
 * Wraps another ValueCallback and rescales its stored float by 2.55, mapping 0..100 to 0..255; for
 * example, 40 becomes 102 and 100 becomes 255. A null value passes through as null.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

public final class OpacityScaleCallback extends ValueCallback {
    public final ValueCallback<Float> callback;

    public OpacityScaleCallback(ValueCallback<Float> callback) {
        this.callback = callback;
    }

    @Override
    @Nullable
    public final Object getValue(FrameInfo frameInfo) {
        Float floatValue = (Float) callback.value;
        if (floatValue == null) {
            return null;
        }
        return Float.valueOf(floatValue.floatValue() * 2.55f);
    }
}
