/*
 * RxJava mapping function whose input type and result are chosen by kind, with target cast to the
 * presenter or function that kind expects. Kind 0 and the default branch handle errors by logging
 * and supplying a replacement observable. Kinds 1 to 3 turn an incoming value into a new
 * observable.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import android.util.Pair;

import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public final class ErrorResumeMapper implements Function {
    public final int kind;
    public final Object target;

    public ErrorResumeMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Kind 0: after a failed draw-and-save, the presenter's photo file is emitted instead,
            // so downstream still receives a File.
            case 0:
                Throwable throwable = (Throwable) obj;
                BaseSharePresenter presenter = (DiySharePresenter) target;
                AndroidLogger.logException("zjx", "diy drawAndSaveBmp error", throwable);
                return Observable.just(presenter.getPhotoFile());
            // Kind 1: stores the incoming Long as the presenter's pendingTime, then builds the
            // lock observable from that stored value and subscribes it on the io scheduler.
            case 1:
                DragJigsawPresenter jigsawPresenter = (DragJigsawPresenter) target;
                DragJigsawModel model = jigsawPresenter.model;
                Long aLong = (Long) obj;
                jigsawPresenter.pendingTime = aLong;
                // The result is discarded, but this throws NullPointerException when the
                // presenter's model is null, before any observable is built.
                model.getClass();
                Observable subscribeOn = Observable.create(new PinTuLockSubscriber(jigsawPresenter.pendingTime)).subscribeOn(Schedulers.io());
                return subscribeOn;
            // Kind 2: the incoming pair must hold the File first and the UploadUserData second.
            case 2:
                FeedBackPresenter feedBackPresenter = (FeedBackPresenter) target;
                Pair pair = (Pair) obj;
                return Observable.create(new FeedBackUploader(feedBackPresenter, (File) pair.first, (UploadUserData) pair.second));
            // Kind 3 delegates to a Kotlin function, which must return an ObservableSource or the
            // cast fails.
            case 3:
                Function1 mapper = (Function1) target;
                Intrinsics.checkNotNullParameter(mapper, "$tmp0");
                return (ObservableSource) mapper.invoke(obj);
            // Any other kind logs the error and starts a replacement splash data emission. It
            // works on io, is observed on the main thread, and runs the callback for each item.
            default:
                Throwable it = (Throwable) obj;
                SplashPresenter splashPresenter = (SplashPresenter) target;
                AndroidLogger.logException("zjx", "error  = ", it);
                return Observable.create(new DataEmitter(splashPresenter, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ConsumerCallback(splashPresenter, 3));
        }
    }
}
