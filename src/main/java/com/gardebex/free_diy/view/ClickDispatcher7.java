/*
 * One click listener that serves two uses, chosen by mode. Mode 0 treats target as a
 * MaterialDialog: it closes the dialog, stores "first_open_app" as true and posts a DelayedTask to
 * the main thread 500 ms later. Any other mode passes target, the activity and the clicked view to
 * MineOldFragment.onRenameClick.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.MineOldFragment;

public final class ClickDispatcher7 implements View.OnClickListener {
    public final View.OnCreateContextMenuListener target;
    public final Activity activity;
    public final int mode;
    public ClickDispatcher7(View.OnCreateContextMenuListener target, Activity activity, int mode) {
        this.mode = mode;
        this.target = target;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Activity act = activity;
                Intrinsics.checkNotNullParameter(act, "$activity");
                // In mode 0, target must be a MaterialDialog; in other modes it must be a
                // MineOldFragment and activity a FragmentActivity, or the casts throw
                // ClassCastException.
                MaterialDialog dialog = (MaterialDialog) (Object) target;
                dialog.dismiss();
                PreferenceUtils.putBoolean(act, "first_open_app", true);
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable = new DelayedTask();
                // The task runs on the main looper 500 ms after the flag has been saved.
                handler.postDelayed(runnable, 500L);
                break;
            default:
                MineOldFragment.onRenameClick((MineOldFragment) (Object) target, (FragmentActivity) activity, v);
                break;
        }
    }
}
