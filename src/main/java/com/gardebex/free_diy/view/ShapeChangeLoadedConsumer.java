package com.gardebex.free_diy.view;

import android.graphics.Bitmap;

import com.melritor.mvp.presenter.BaseSharePresenter;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

/**
 * Kind 0: the colour bitmaps rebuilt after a shape change go to the share view, which redraws its
 * pages with them; with no view attached they are dropped.
 */
public final class ShapeChangeLoadedConsumer implements Consumer<HashMap<Integer, Bitmap>> {
    public final Object target;
    public final int kind;

    public ShapeChangeLoadedConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(HashMap<Integer, Bitmap> bitmaps) {
        switch (kind) {
            case 0:
                DiyViewCallbacks view = ((BaseSharePresenter<?>) target).rootView;
                if (view != null) {
                    view.onBitmapsUpdated(bitmaps);
                }
                return;
            default:
        }
    }
}
