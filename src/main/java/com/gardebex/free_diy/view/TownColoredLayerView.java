package com.gardebex.free_diy.view;

import android.graphics.Canvas;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

/**
 * Drawn over a town layer that has coloured pics: draws only that layer's finished pics, so they
 * stay on top of the layer's other pics.
 */
public class TownColoredLayerView extends TownPicLayerView {

    public TownColoredLayerView(TownActivity activity) {
        super(activity);
    }

    @Override
    public boolean isBeanHidden(TownPicBean bean, Canvas canvas) {
        return super.isBeanHidden(bean, canvas) || !bean.isFinish();
    }
}
