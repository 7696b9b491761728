/*
 * Named Lottie shape model holding a list of child shapes and a hidden flag; createContent turns
 * it into a GroupContent bound to the drawable, layer and composition, and toString lists the
 * children.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeModel {
    public final List<ShapeModel> items;
    public final String name;
    public final boolean hidden;

    public ShapeGroup(String str, boolean z, List<ShapeModel> list) {
        this.name = str;
        this.items = list;
        this.hidden = z;
    }

    @Override
    public final DrawContent createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return new GroupContent(lottieDrawable, layer, this, lottieComposition);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.items.toArray()) + "}";
    }
}
