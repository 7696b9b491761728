package com.gardebex.free_diy.view;

import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.functions.Action;

/**
 * Confirmed logout on the backup screen: signs the user out, then leaves the screen (it needs a
 * signed-in user).
 */
public final class LogoutAction implements Action {
    public final LoginTransferActivity activity;
    public final int type;

    public LogoutAction(LoginTransferActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        if (activity.getPresenter() != null) {
            activity.getPresenter().loginOut();
        }
        activity.onBackPressed();
    }
}
