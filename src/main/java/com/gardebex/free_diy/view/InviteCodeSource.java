package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.DialogEnterInvitedCodeLayoutBinding;
import com.melritor.ui.activity.BaseLoginActivity;
import com.no.color.cn.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks a signing-in user for an invite code in the enter-code dialog (the one the settings screen
 * uses) and emits the code once OK is tapped; closing the dialog ends the stream without a code.
 */
public final class InviteCodeSource implements ObservableOnSubscribe {
    public final BaseLoginActivity activity;

    public InviteCodeSource(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity, R.layout.dialog_enter_invited_code_layout,
                R.drawable.explore_daily_circle_bg, 311.0f);
        View customView = dialog.getCustomView();
        if (customView == null) {
            emitter.onComplete();
            return;
        }
        DialogEnterInvitedCodeLayoutBinding bind = DialogEnterInvitedCodeLayoutBinding.bind(customView);
        bind.enterCodeClose.setOnClickListener(v -> {
            dialog.dismiss();
            emitter.onComplete();
        });
        activity.setScaledClickListener(v -> {
            dialog.dismiss();
            emitter.onNext(bind.invitedCode.getText().toString().trim());
            emitter.onComplete();
        }, bind.invitedCodeOk);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
