package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.PixelPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class PixelTaskSubscriber implements ObservableSource {
    public final PixelPresenter presenter;

    public PixelTaskSubscriber(PixelPresenter pixelPresenter) {
        this.presenter = pixelPresenter;
    }

    /**
     * Never calls the observer. Subscribing only logs the error and clears busy on
     * the presenter.
     */
    @Override
    public final void subscribe(Observer observer) {
        PixelPresenter presenter = this.presenter;
        LogUtils.logError(" startPixelTask error ");
        presenter.busy = false;
    }
}
