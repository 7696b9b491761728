/*
 * RxJava Function with two roles set by kind. Kind 0 runs after login and may chain an
 * invited-task request for first-time users. Any other kind handles an error from the splash flow
 * by recreating the screen a limited number of times.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IPresenter;
import android.app.Activity;

import com.telbelix.vick.base.IBasePActivity;
import com.telbelix.vick.mvp.BasePresenter;
import com.telbelix.vick.mvp.IPresenter;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RetryOrInviteFunction implements Function {
    public final int kind;
    public final Object target;

    public RetryOrInviteFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // The input is the first-login flag, and target must be a BaseLoginActivity.
                Integer isFistLogin = (Integer) obj;
                IBasePActivity baseLoginActivity = (BaseLoginActivity) obj2;
                // Only a flag of 1 with a presenter present starts the request, and that presenter
                // must be both a BaseLoginPresenter and a BaseLoadingPresenter; in every other
                // case the flag is emitted again unchanged.
                if (isFistLogin.intValue() == 1) {
                    FragmentActivityListener presenter = baseLoginActivity.presenter;
                    if (presenter != null) {
                        return BaseLoginPresenter.questUserInvitedTaskInfo(((BaseLoginPresenter) presenter).repositoryManager,
                                (BaseLoadingPresenter) presenter).flatMap(new ResponseMapper(0));
                    }
                }
                return Observable.just(isFistLogin);
            default:
                Throwable it = (Throwable) obj;
                BasePresenter splashPresenter = (SplashPresenter) obj2;
                // The counter is static, so every instance shares it; each error raises it, and
                // once it passes 3 the error is rethrown wrapped. Starting from 0, errors one to
                // three recreate and the fourth throws.
                if (++ImmutableLists.state > 3) {
                    throw new RuntimeException(it);
                }
                LoadingView loadingView = splashPresenter.view;
                // Only a view that is an Activity is recreated; in both cases the empty Observable
                // completes without emitting.
                if (loadingView instanceof Activity) {
                    ((Activity) loadingView).recreate();
                }
                return Observable.empty();
        }
    }
}
