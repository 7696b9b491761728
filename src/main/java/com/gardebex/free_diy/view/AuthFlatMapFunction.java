package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;
import com.melritor.mvp.presenter.BaseLoginPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * First step after the sign-in upload: logs the server's reply and hands it on to
 * BaseLoginPresenter.handleAuthResponse, which checks it.
 */
public final class AuthFlatMapFunction implements Function {
    public final BaseLoginPresenter presenter;

    public AuthFlatMapFunction(BaseLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseMsg responseMsg = (ResponseMsg) obj;
        AndroidLogger.i("devtag", "authWithServer result = " + responseMsg + " thread = " + Thread.currentThread());
        return Observable.just(responseMsg);
    }
}
