package com.melritor.mvp.presenter;

import com.telbelix.vick.mvp.BaseModel;

/**
 * The login screen's presenter: sign-in, server login and log-out come from BaseLoginPresenter.
 */
public class GlobalLoginPresenter extends BaseLoginPresenter<BaseModel> {
    public GlobalLoginPresenter() {
        super();
    }
}
