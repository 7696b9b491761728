/*
 * RxJava function that maps a login result code to an Observable of Boolean. When the code is 3
 * and a presenter exists, it logs an invite code event and builds a chain: InviteCodeSource runs
 * first, then flatMap checks the code through InviteCodeCheck using the presenter's repository.
 * For any other case it emits true only when the code is 2.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IPresenter;
import com.melritor.base.BaseLoadingPresenter;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LoginCheckFunction implements Function {
    public final BaseLoginActivity activity;

    public LoginCheckFunction(BaseLoginActivity baseLoginActivity) {
        this.activity = baseLoginActivity;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Integer integer = (Integer) obj;
        int mode = BaseLoginActivity.currentMode;
        BaseLoginActivity baseLoginActivity = this.activity;
        baseLoginActivity.getClass();
        Observable observable;
        // Code 3 with a null presenter falls to the else branch and emits false, because 3 is not
        // 2.
        if (integer.intValue() == 3 && baseLoginActivity.presenter != null) {
            AnalyticsEvents.logEventValue("invite_code_enter", "account");
            FragmentActivityListener presenterRef = baseLoginActivity.presenter;
            RepositoryManager repository = ((BaseLoginPresenter) presenterRef).repositoryManager;
            // The same presenter object is cast both to BaseLoginPresenter and to
            // BaseLoadingPresenter, so it must be both.
            BaseLoadingPresenter loadingPresenter = (BaseLoadingPresenter) presenterRef;
            observable = Observable.create(new InviteCodeSource(baseLoginActivity)).flatMap(new InviteCodeCheck(repository, loadingPresenter, baseLoginActivity));
        } else {
            observable = Observable.just(Boolean.valueOf(integer.intValue() == 2));
        }
        return observable;
    }
}
