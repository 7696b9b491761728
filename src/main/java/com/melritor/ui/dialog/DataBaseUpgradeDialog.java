/*
 * Shows a database-upgrade dialog that cannot be cancelled, with a progress bar and a number that
 * count up once per second on the main thread. The ticker starts when the dialog's views are
 * built. It is disposed when the fragment's view is destroyed, so ticks stop updating views that
 * no longer exist.
 */
package com.melritor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Class to handle database upgrade dialog.
 */
public class DataBaseUpgradeDialog extends BaseDialogFragment {

    /**
     * Number of ticks at one per second, so the count runs for 180 seconds.
     */
    private static final int PROGRESS_MAX = 180;
    public Disposable upgradeProgressDisposable;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            // Without a context the base dialog is returned and no ticker is started.
            return super.onCreateDialog(savedInstanceState);
        }
        MaterialDialog materialDialog = DialogUtils.createWidthScaledDialog(
                context, LayoutResourceIds.dialog_database_upgrade, R.drawable.explore_daily_circle_bg, 311f);
        View view = materialDialog.getCustomView();
        initViews(view);
        cancelable = false;
        dismissAllowed = false;
        return materialDialog;
    }

    private void initViews(View view) {
        if (view == null) {
            return;
        }
        ProgressBar progressBar = view.findViewById(ViewIds.update_progress);
        // intervalRange(0, 180) emits 0 through 179, so against a max of 181 the bar peaks at
        // 179/181.
        progressBar.setMax(PROGRESS_MAX + 1);
        TextView progressText = view.findViewById(ViewIds.upgrade_progress_text);

        // Starts at 0, emits 180 values, has no initial delay and a 1000 ms period; ticks are
        // moved to the main thread before views are touched.
        upgradeProgressDisposable = Observable.intervalRange(0, PROGRESS_MAX, 0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Shows the raw tick, for example 42 after 42 seconds, not a percentage.
                    progressText.setText("" + aLong);
                    progressBar.setProgress(aLong.intValue());
                })
                .subscribe();

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The null check covers the no-context path, where no ticker was created.
        if (upgradeProgressDisposable != null && !upgradeProgressDisposable.isDisposed()) {
            upgradeProgressDisposable.dispose();
        }
    }
}
