/*
 * Logs the user out on a background thread while a loading indicator shows, then hands each result
 * to ConsumerAdapter2 with code 1 on the main thread. The work is disposed when the activity
 * reaches DESTROY.
 */
package com.melritor.mvp.presenter;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.ConsumerAdapter2;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.LogOutOnSubscribe;
import com.gardebex.free_diy.view.Marker3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter<V extends LoadingView> extends LoginOutPresenter<Marker3,V> {

    public RepositoryManager apiProvider;

    /**
     * Does nothing without a view, so no loading state is shown in that case.
     */
    public final void performLogOut() {
        if (this.mRootView == null) {
            return;
        }

        // The subscribe below dismisses this loading state only when an error reaches it; its
        // success callback is empty.
        showLoading(true);

        // An error from the logout source is handled by the subscriber, which clears the loading
        // state.
        Observable.create(new LogOutOnSubscribe(this))
                .compose(LifecycleTransformers.bindUntilEvent(this.mRootView, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ConsumerAdapter2(this, 1))
                .subscribe(o -> { }, throwable -> dismissLoading());
    }
}
