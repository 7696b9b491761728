package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.activity.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * End of the splash load (on the main thread): once the remaining splash time has passed, the splash
 * screen goes on to the main screen (SplashActivity.launchMainOnce).
 */
public final class SplashResultObserver implements Observer<Long> {
    public final SplashPresenter presenter;
    public final long startTime;

    public SplashResultObserver(SplashPresenter presenter, long startTime) {
        this.presenter = presenter;
        this.startTime = startTime;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long value) {
        AndroidLogger.info("dbg", "splash load finished " + value + ", need time = " + (System.currentTimeMillis() - startTime));
        LoadingView view = presenter.view;
        if (view instanceof SplashActivity) {
            ((SplashActivity) view).launchMainOnce();
        }
    }

    @Override
    public void onError(Throwable e) {
        AndroidLogger.error("dbg", "splash load error ", e);
    }

    @Override
    public void onComplete() {
    }
}
