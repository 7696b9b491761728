/*
 * Keyframe animation with no keyframes that yields one fixed value through its value callback.
 * Progress is only stored and handed to the callback, and listeners are notified only while a
 * callback is set.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public final A staticValue;

    public StaticKeyframeAnimation(ValueCallback<A> valueCallback, @Nullable A staticValue) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.staticValue = staticValue;
    }

    @Override
    public final void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final float getEndProgress() {
        return 1f;
    }

    @Override
    public final A getValue() {
        // Needs a non-null valueCallback. Both ends are staticValue and both frame times are 0, so
        // only progress can change what the callback returns.
        return valueCallback.compute(0f, 0f, staticValue, staticValue, progress, progress, progress);
    }

    @Override
    public final A getValue(Keyframe<K> isNew, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void setProgress(float progress) {
        // Only stores the progress; it does not notify listeners.
        this.progress = progress;
    }
}
