package com.gardebex.free_diy.view;

import java.util.List;

/**
 * Source of animation keyframes; isStatic tells whether the value can change over time.
 */
public interface KeyframeSource<K, A> {
    Value<K, A> getAnimationValue();

    List<Keyframe2<K>> getKeyframes();

    boolean isStatic();
}
