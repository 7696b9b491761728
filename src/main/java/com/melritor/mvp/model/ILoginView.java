/*
 * View contract with three no-argument callbacks, for old user login, new user login and
 * authorization failure.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.mvp.IView;

public interface ILoginView extends IView {
    void showOldUserLogin();

    void showNewUserLogin();

    void showAuthFail();
}
