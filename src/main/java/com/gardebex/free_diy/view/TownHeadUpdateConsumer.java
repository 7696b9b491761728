package com.gardebex.free_diy.view;

import android.view.ViewGroup;

import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.functions.Consumer;

/**
 * On the main thread, once the new head's frames are loaded: redraws the town's layer views so
 * they draw the new head.
 */
public final class TownHeadUpdateConsumer implements Consumer<PaintingInfo> {
    public final TownPresenter presenter;
    public final PaintingInfo model;

    public TownHeadUpdateConsumer(TownPresenter presenter, PaintingInfo model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public final void accept(PaintingInfo info) {
        if (!(presenter.mRootView instanceof TownActivity)) {
            return;
        }
        TownActivity activity = (TownActivity) presenter.mRootView;
        if (activity.binding == null) {
            return;
        }
        ViewGroup container = ((ActivityTownLayoutBinding) activity.binding).townViewContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).invalidate();
        }
    }
}
