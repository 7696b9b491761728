/*
 * An RxJava Function whose behavior is chosen by the kind code given at construction. Kind 0
 * treats target as a RewardBean, refreshes it and emits a single 0. Kind 1 wraps the File argument
 * and the FeedBackPresenter target in a FeedBackUploader and returns an Observable created from
 * it. Any other kind passes the argument to a Kotlin Function1 target and returns its
 * ObservableSource.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.bean.RewardBean;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public final class ActionFunction implements Function {

    public final int kind;
    public final Object target;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                List list = (List) arg;
                int zero = BonusDetailActivity.ZERO;
                ((RewardBean) target).refreshData();
                return Observable.just(0);
            case 1:
                File file = (File) arg;
                FeedBackPresenter presenter = (FeedBackPresenter) target;
                presenter.getClass();
                return Observable.create(new FeedBackUploader(presenter, file, null));
            default:
                Function1 function = (Function1) target;
                // Throws at once if the held Function1 is null, before invoke runs.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(arg);
        }
    }
}
