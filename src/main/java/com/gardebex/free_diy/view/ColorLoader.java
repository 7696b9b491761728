package com.gardebex.free_diy.view;

import com.melritor.mvp.kt_presenter.NewColorPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the presenter's picture: builds its color data (palette, cells, saved progress) from the
 * original path and hands one canvas controller for it to the subscriber. A failure while building
 * goes to onError.
 */
public final class ColorLoader implements ObservableOnSubscribe<ColorCanvasController> {

    public final ScreenMetrics metrics;
    public final NewColorPresenter presenter;

    public ColorLoader(ScreenMetrics metrics, NewColorPresenter presenter) {
        this.metrics = metrics;
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<ColorCanvasController> emitter) {
        ColorDataHelper colorData = new ColorDataHelper(presenter.getOriginalPath());
        emitter.onNext(new ColorCanvasController(metrics, colorData));
        emitter.onComplete();
    }
}
