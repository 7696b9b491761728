package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownPicBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Splits a town's pics into the layers the town screen draws, one view per layer.
 */
public final class TownLayerGrouper {

    private TownLayerGrouper() {
    }

    /**
     * First: the layers, each the pics of one level, in TownLevelComparator's order. Second, at the
     * same index: the layer's finished (coloured) pics, which get a coloured view over the layer.
     * Guess: layers are made by equal level, as the level field and its comparator suggest.
     */
    public static Pair<ArrayList<List<TownPicBean>>, List<List<TownPicBean>>> group(PaintingInfo model) {
        ArrayList<TownPicBean> pics = new ArrayList<>();
        if (model.townPics != null) {
            for (Object pic : model.townPics) {
                pics.add((TownPicBean) pic);
            }
        }
        Collections.sort(pics, new TownLevelComparator());
        ArrayList<List<TownPicBean>> layers = new ArrayList<>();
        List<List<TownPicBean>> finished = new ArrayList<>();
        List<TownPicBean> layer = null;
        List<TownPicBean> done = null;
        float level = 0f;
        for (TownPicBean pic : pics) {
            if (layer == null || pic.getLevel() != level) {
                layer = new ArrayList<>();
                done = new ArrayList<>();
                layers.add(layer);
                finished.add(done);
                level = pic.getLevel();
            }
            layer.add(pic);
            if (pic.isFinish()) {
                done.add(pic);
            }
        }
        return new Pair<>(layers, finished);
    }
}
