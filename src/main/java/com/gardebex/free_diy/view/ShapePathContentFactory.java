/*
 * Describes one named shape path in a Lottie layer and turns it into drawable content.
 * createContent builds a ShapeContent from the drawable, the layer and this factory, and does not
 * use the composition.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapePathContentFactory implements ContentFactory {
    public final String name;
    public final int index;
    public final ShapePathData shapePath;
    public final boolean hidden;

    public ShapePathContentFactory(String name, int index, ShapePathData shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        return new ShapeContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only the name and index appear in the output, for example ShapePath{name=Path 1,
        // index=0}.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
