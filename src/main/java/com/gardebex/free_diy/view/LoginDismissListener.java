/*
 * When the login dialog is dismissed, runs the activity's after-login action and then posts a
 * New_USER_LOGIN event with no payload on the shared event bus.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.activity.BaseLoginActivity;

public final class LoginDismissListener implements DialogInterface.OnDismissListener {
    public final BaseLoginActivity activity;

    public LoginDismissListener(BaseLoginActivity baseLoginActivity) {
        this.activity = baseLoginActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int zero = BaseLoginActivity.ZERO;
        this.activity.afterUserLoginAction();
        Object companion = EventBusManager.Companion;
        // The event is posted on every dismissal, however the dialog was closed.
        MiscUtils.postEvent("New_USER_LOGIN", null, EventBusManager.Companion.getInstance());
    }
}
