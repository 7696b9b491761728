/*
 * Deletes a town picture through the activity's TownPresenter as an RxJava pipeline.
 * TownPicDeleteOnSubscribe does the work on the IO scheduler with the path, draw model, index and
 * bean. Results come back on the main thread, errors become values through ErrorResumeFunction,
 * and each result is handed to a PresenterConsumer.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IPresenter;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.artwork.ArtWorkPreviewBase;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class TownPicDeleteListener implements ArtWorkPreviewBase.DeleteCallback {
    public final TownActivity activity;
    public final TownPicBean picBean;
    public final String path;
    public final int index;

    public TownPicDeleteListener(TownActivity townActivity, TownPicBean townPicBean, String path, int index) {
        this.activity = townActivity;
        this.picBean = townPicBean;
        this.path = path;
        this.index = index;
    }

    @Override
    public final void onDelete() {
        List<String> expectedHashes = TownActivity.expectedHashes;
        TownActivity activity = this.activity;
        IPresenter basePresenter = activity.presenter;
        // Nothing happens when the activity has no presenter or the presenter has no root view.
        if (basePresenter != null) {
            TownPresenter presenter = (TownPresenter) basePresenter;
            PaintingInfo drawModel = activity.drawModel;
            if (presenter.mRootView != null) {
                Observable.create(new TownPicDeleteOnSubscribe(path, drawModel, index, picBean))
                        .compose(LifecycleTransformers.bindUntilEvent(presenter.mRootView, ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new ErrorResumeFunction(1)).doOnNext(new PresenterConsumer(presenter, 2)).subscribe();
            }
        }
    }
}
