package com.gardebex.free_diy.view;

import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Ref;

/**
 * Splash ad listener of ActivityResultSubscriber's fetch: a loaded ad is shown in the container,
 * and the stream gets one value when the splash is over: true after a shown ad is dismissed, false
 * when no ad came.
 */
public final class SplashAdCallback implements SplashADListener {
    public final ObservableEmitter emitter;
    public final Ref.ObjectRef<SplashAD> splashAd;
    public final FrameLayout container;

    public SplashAdCallback(ObservableEmitter emitter, Ref.ObjectRef<SplashAD> splashAd, FrameLayout container) {
        this.emitter = emitter;
        this.splashAd = splashAd;
        this.container = container;
    }

    @Override
    public void onADDismissed() {
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    @Override
    public void onNoAD(AdError adError) {
        emitter.onNext(Boolean.FALSE);
        emitter.onComplete();
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        SplashAD ad = splashAd.element;
        if (ad != null) {
            ad.showAd(container);
        }
    }
}
