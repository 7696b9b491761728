package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;

/**
 * The watch button of the daily watch-for-coins dialog: with watches left it closes the dialog
 * and runs the listener that plays the ad; with none left it only says so.
 */
public final class WatchCoinClickListener implements View.OnClickListener {
    public final int count;
    public final Activity activity;
    public final View.OnClickListener listener;
    public final MaterialDialog dialog;

    public WatchCoinClickListener(int count, Activity activity, View.OnClickListener listener, MaterialDialog dialog) {
        this.count = count;
        this.activity = activity;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (count <= 0) {
            Toast.makeText(activity, activity.getString(R.string.ad_cn_watch_count, "0"), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
