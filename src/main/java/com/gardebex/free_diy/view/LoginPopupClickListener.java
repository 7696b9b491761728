/*
 * Click handler for a login popup: it closes the dialog, reports the click to an Rx emitter as the
 * value 1, ends that stream, logs an analytics event and opens the login screen.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.MineFragment;

import io.reactivex.ObservableEmitter;

public final class LoginPopupClickListener implements View.OnClickListener {

    public final Activity activity;
    public final MaterialDialog dialog;
    public final ObservableEmitter<Integer> emitter;

    public LoginPopupClickListener(Activity activity, MaterialDialog dialog, ObservableEmitter<Integer> emitter) {
        this.dialog = dialog;
        this.emitter = emitter;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        Integer userClickLogin = 1;
        // onNext comes before onComplete so the subscriber gets the 1 before the stream ends.
        emitter.onNext(userClickLogin);
        emitter.onComplete();
        Analytics.logEvent("login_popup", "coin");
        // The activity is used only here, to start the login flow.
        MineFragment.jumpToLogin(activity, "coin", "coin");
    }
}
