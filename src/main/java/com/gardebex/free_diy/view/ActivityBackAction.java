/*
 * Performs a back step on a stored activity as an RxJava Action, with the behaviour chosen by an
 * integer mode. Mode 0 treats the activity as a CategoryNavigationActivity and presses back. Any
 * other mode treats it as a LoginTransferActivity, asks its presenter to log out when one is
 * attached, and then presses back.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.functions.Action;

public final class ActivityBackAction implements Action {
    public final int mode;
    public final BaseVbActivity activity;

    public ActivityBackAction(final BaseVbActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final BaseVbActivity activity = this.activity;
        switch (mode) {
            case 0: {
                ((CategoryNavigationActivity)activity).onBackPressed();
                return;
            }
            // The cast is unchecked, so any mode other than 0 requires a LoginTransferActivity;
            // any other activity type throws ClassCastException when run.
            default: {
                final int default_STATUS = LoginTransferActivity.DEFAULT_STATUS;
                final LoginTransferActivity loginTransferActivity = (LoginTransferActivity)activity;
                final FragmentActivityListener presenter = loginTransferActivity.presenter;
                // Logout is skipped when no presenter is attached, but back is still pressed.
                if (presenter != null) {
                    ((NewLoginTransferPresenter)presenter).loginOut();
                }
                loginTransferActivity.onBackPressed();
                return;
            }
        }
    }
}
