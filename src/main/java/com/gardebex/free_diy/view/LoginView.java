package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IView;

/**
 * A login screen: told whether the signed-in user is new or returning, or that login failed.
 */
public interface LoginView extends IView {
    void showNewUserLogin();

    void showOldUserLogin();

    void onLoginFailed(int errorCode);
}
