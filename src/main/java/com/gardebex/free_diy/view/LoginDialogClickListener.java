package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableEmitter;

/**
 * Confirm button of the new-user dialog: closes the dialog and emits mode 2, which
 * LoginCheckFunction turns into "proceed" (mode 3 would be the invite-code path, which this dialog
 * has no field for). The value 2 is assumed from LoginCheckFunction.
 */
public final class LoginDialogClickListener implements View.OnClickListener {
    public final BaseLoginActivity activity;
    public final MaterialDialog dialog;
    public final ObservableEmitter emitter;
    public final int kind;

    public LoginDialogClickListener(BaseLoginActivity activity, MaterialDialog dialog, ObservableEmitter emitter, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        emitter.onNext(2);
        emitter.onComplete();
    }
}
