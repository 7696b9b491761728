package com.gardebex.free_diy.view;

import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.functions.Consumer;

/**
 * kind 1: the returning-user login flow has ended (the dialog's choice, or the invite task query
 * after it); the login's follow-up work runs once.
 */
public final class LoginResultConsumer implements Consumer {
    public final BaseLoginActivity activity;
    public final int kind;

    public LoginResultConsumer(BaseLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        AndroidLogger.i("dev", "showOldUserLogin result " + obj);
        activity.afterUserLoginAction();
    }
}
