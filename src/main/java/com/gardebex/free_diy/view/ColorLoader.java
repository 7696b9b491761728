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
        ColorCanvasController controller = new ColorCanvasController(metrics, colorData);
        // handed over fitted to the screen: the touch and bounds code read its view rect from the start
        controller.fitToView(0);
        emitter.onNext(controller);
        emitter.onComplete();
    }
}
