/*
 * Lottie layer whose bounds, drawing and key-path lookups all go to one ContentGroup created in
 * the constructor. The parent CompositionLayer is kept only for the blur and drop-shadow lookups.
 */
package com.gardebex.free_diy.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Layer that draws its shapes through a single "__container" content group and falls back to the
 * parent composition's effects when it has none of its own.
 */
public final class LottieContainerLayer extends BaseLayer {
    public final CompositionLayer parentComposition;
    public final ContentGroup containerLayer;

    public LottieContainerLayer(LottieDrawable lottieDrawable, Layer layerModel, CompositionLayer parentComposition, LottieComposition composition) {
        super(lottieDrawable, layerModel);
        this.parentComposition = parentComposition;
        // The group is named "__container", takes its shapes from layerModel.a and has this layer
        // as its owner.
        ContentGroup contentGroup = new ContentGroup(lottieDrawable, this, new ShapeGroup("__container", false, layerModel.a), composition);
        this.containerLayer = contentGroup;
        // Both lists are empty, so the group sees no sibling contents before or after it.
        contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void d(RectF rectF, Matrix matrix, boolean z) {
        super.d(rectF, matrix, z);
        // BaseLayer fills in the bounds first; the group then gets the matrix held in field n, not
        // the matrix passed in.
        this.containerLayer.d(rectF, this.n, z);
    }

    @Override
    public final void k(@NonNull Canvas canvas, Matrix matrix, int i) {
        // Drawing goes straight to the group with the incoming matrix and alpha value i.
        this.containerLayer.g(canvas, matrix, i);
    }

    @Override
    public final void q(KeyPath keyPath, int i, ArrayList arrayList, KeyPath currentPartialKeyPath) {
        // Key-path matching is done entirely by the group, which adds any matches to arrayList.
        this.containerLayer.resolveKeyPath(keyPath, i, arrayList, currentPartialKeyPath);
    }

    @Override
    @Nullable
    public final BlurEffect l() {
        // This layer's own p.w wins; if it is null, the parent's p.w is used, and null comes back
        // when neither has one.
        BlurEffect w = p.w;
        return w != null ? w : this.parentComposition.p.w;
    }

    @Override
    @Nullable
    public final DropShadowEffect m() {
        // Same rule as l(): this layer's own p.x first, then the parent's.
        DropShadowEffect x = p.x;
        return x != null ? x : this.parentComposition.p.x;
    }
}
