package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.TownPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * After the user picks another town head: reloads the town's head frames (run, jump and finish)
 * for the new head and hands the model on.
 */
public final class TownHeadUpdateSource implements ObservableOnSubscribe<PaintingInfo> {
    public final TownPresenter presenter;
    public final PaintingInfo model;

    public TownHeadUpdateSource(TownPresenter presenter, PaintingInfo model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public final void subscribe(ObservableEmitter<PaintingInfo> emitter) {
        if (model != null) {
            model.loadFrames();
            emitter.onNext(model);
        }
        emitter.onComplete();
    }
}
