/*
 * The contract for a source of Lottie keyframes: it lists its keyframes, creates its animation
 * value and reports whether it is static.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeSource<K, A> {
    Value<K, A> getAnimationValue();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
