/*
 * Builds two lists parallel to the given masks, both presized to the mask count. Index i of
 * maskPaths and maskOpacities is derived from mask i, so all three lists stay aligned by index.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public final class MaskAnimations {
    public final ArrayList maskOpacities;
    public final ArrayList maskPaths;
    public final List<Mask> masks;

    public MaskAnimations(List<Mask> list) {
        this.masks = list;
        this.maskPaths = new ArrayList(list.size());
        this.maskOpacities = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            this.maskPaths.add(new ce2((List) list.get(i).b.b));
            this.maskOpacities.add(list.get(i).c.c());
        }
    }
}
