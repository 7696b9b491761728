/*
 * Contract for turning a Lottie layer model, together with its drawable and composition, into
 * Content, or null when none is produced.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.animation.content.Content;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public interface LayerFactory {

    @Nullable
    Content createLayer(LottieDrawable drawable, LottieComposition composition,
                               com.airbnb.lottie.model.layer.BaseLayer layerModel);
}
