package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;

/**
 * The VIP button of the daily coin-unlock dialog (DialogClickListener7, kind 1, its only use):
 * closes the dialog and opens the premium screen, as the town buy dialog's VIP button does
 * (DialogClickListener3). Guess: the same simple-VIP page.
 */
public final class ActivityDialogAction implements View.OnClickListener {
    public final int kind;
    public final FragmentActivity activity;
    public final MaterialDialog dialog;

    public ActivityDialogAction(int kind, FragmentActivity activity, MaterialDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        PremiumActivityAutoBundle premiumActivityAutoBundle = new PremiumActivityAutoBundle();
        premiumActivityAutoBundle.simpleVip = true;
        premiumActivityAutoBundle.startActivity(activity);
    }
}
