/*
 * Callback that starts a town-data load for one name when invoked. It builds an Rx chain from
 * TownDataSource on the io scheduler, bound to the presenter's lifecycle until DESTROY, recovers
 * from errors through ErrorResumeFunction, and hands each result to ResultConsumer on the main
 * thread with the refresh flag. It always returns null; the work happens only through the
 * subscription.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IPresenter;
import kotlin.jvm.functions.Function0;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class TownDataLoader implements Function0 {
    public final TownActivity activity;
    public final String name;
    public final boolean refresh;

    public TownDataLoader(TownActivity townActivity, String name, boolean refresh) {
        this.activity = townActivity;
        this.name = name;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke() {
        List<String> list = TownActivity.expectedHashes;
        IPresenter presenterRef = activity.presenter;
        // Without a presenter or a lifecycle provider nothing is loaded and no error is raised.
        if (presenterRef != null) {
            TownPresenter townPresenter = (TownPresenter) presenterRef;
            if (townPresenter.lifecycleProvider != null) {
                Observable.create(new TownDataSource(townPresenter, name))
                        .compose(LifecycleTransformers.bindUntilEvent(townPresenter.lifecycleProvider, ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(new ErrorResumeFunction(1))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new ResultConsumer(townPresenter, refresh))
                        .subscribe();
            }
        }
        return null;
    }
}
