package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;

/**
 * The tip button of the daily wheel dialog: shows its probability table, as the tiger tip does
 * (BonusClickListener kind 1), closed by its close button.
 */
public final class WheelTipClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public WheelTipClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final MaterialDialog probabilityDialog = DialogUtils.createWidthScaledDialog(this.activity, R.layout.dialog_wheel_probability_layout, R.drawable.dialog_probability_radius_bg, 336.0f);
        probabilityDialog.findViewById(R.id.close).setOnClickListener(new ClickAction(probabilityDialog, 2));
        probabilityDialog.show();
    }
}
