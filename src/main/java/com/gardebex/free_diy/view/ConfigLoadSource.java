package com.gardebex.free_diy.view;

import com.melritor.mvp.model.SplashModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the bucket config that the last successful fetch saved ("bucketConfig", the value
 * SplashModel.obtainBucketConfig applies), or "" when none was saved.
 */
public final class ConfigLoadSource implements ObservableOnSubscribe {
    public final SplashModel model;

    public ConfigLoadSource(SplashModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        String config = SharedPrefs.getString(PremiumState.getContext(), "bucketConfig", null);
        emitter.onNext(config == null ? "" : config);
        emitter.onComplete();
    }
}
