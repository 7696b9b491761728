package com.gardebex.free_diy.view;

import com.melritor.ui.activity.BaseLoginActivity;

/**
 * Answer of the sign-in buttons on the login screen: a user handed back logs in with the server,
 * a failed sign-in shows the login error.
 */
public class AdLayoutListener {
    public final BaseLoginActivity<?, ?> activity;

    public AdLayoutListener(BaseLoginActivity<?, ?> activity) {
        this.activity = activity;
    }

    public void onLogin(String userName, String userId, int type, String email, int sex) {
        activity.getPresenter().authWithServer(userId, userName, type, email, sex);
    }

    public void onLoginSuccess(String userName, String userId, int type, String email, int sex) {
        onLogin(userName, userId, type, email, sex);
    }

    public void onLoginFailed() {
        activity.onLoginFailed(-1);
    }
}
