/*
 * Turns an upstream Throwable into a recovery value: it stores -1 under the pref key
 * "ab_test_obtain_result_ColorPage", logs the error together with abTestFlag, and returns
 * Observable.just(""), so the chain continues with one empty string instead of failing.
 */
package com.gardebex.free_diy.view;

import com.melritor.MyApp;
import com.melritor.mvp.model.SplashModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class AbTestErrorHandler implements Function {
    public final SplashModel model;
    public final boolean abTestFlag;

    public AbTestErrorHandler(SplashModel splashModel, boolean abTestFlag) {
        this.model = splashModel;
        this.abTestFlag = abTestFlag;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        this.model.getClass();
        SharedPrefUtils.putInt(MyApp.getContext(), -1, "ab_test_obtain_result_ColorPage");
        AppLogger.error("zjx", "getAbTestResult error = " + this.abTestFlag, th);
        return Observable.just("");
    }
}
