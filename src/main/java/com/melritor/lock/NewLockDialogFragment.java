/*
 * Shows a lock dialog that cannot be cancelled, whose layout and behavior come from a LockPageBase
 * chosen by the serialized "data" argument. onCreateDialog reads the "data" and "extra_data"
 * enums, builds the matching page, and gives it the activity, this fragment and the
 * MaterialDialog. It then hooks the confirm and close buttons to that page. The page is released
 * in onDestroyView, and the listener receives resultOk once the dialog is dismissed.
 * onSaveInstanceState and onDestroyView write both enums back into the arguments Bundle, so a
 * recreated fragment rebuilds the same page.
 */
package com.melritor.lock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.melritor.base.BaseDialogFragment;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ConfirmClickListener;
import com.gardebex.free_diy.view.CloseClickListener;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.Error1LockPage;
import com.gardebex.free_diy.view.Error3LockPage;
import com.gardebex.free_diy.view.Error4LockPage;
import com.gardebex.free_diy.view.ErrorLockPage;
import com.gardebex.free_diy.view.Loading1LockPage;
import com.gardebex.free_diy.view.Loading2LockPage;
import com.gardebex.free_diy.view.Loading3LockPage;
import com.gardebex.free_diy.view.Loading4LockPage;
import com.gardebex.free_diy.view.Loading5LockPage;
import com.gardebex.free_diy.view.LockPageBase;
import com.gardebex.free_diy.view.Watch1LockPage;
import com.gardebex.free_diy.view.Watch2LockPage;
import com.gardebex.free_diy.view.Watch3LockPage;
import com.gardebex.free_diy.view.Watch4LockPage;
import com.gardebex.free_diy.view.Watch5LockPage;

public class NewLockDialogFragment extends BaseDialogFragment {

    /**
     * Read from the "data" argument; when null, onCreateDialog falls back to the base class dialog
     * and no page is created.
     */
    public LockEnum lockType;
    /**
     * Optional "extra_data" argument; of all the pages, only ERROR3, WATCH_3, WATCH_4 and
     * LOADING_3 receive it.
     */
    public ExtraDataEnum extraData;

    public LockPageBase lockPage;

    /**
     * Set from outside and never saved to the Bundle, so a recreated fragment has no listener
     * until one is assigned again.
     */
    public LockDialogListener listener;

    /**
     * Read only when the dialog is dismissed and passed to the listener; it starts as false.
     */
    public boolean resultOk;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle data = getArguments();
        if (data != null) {
            lockType = (LockEnum) data.getSerializable("data");
            extraData = (ExtraDataEnum) data.getSerializable("extra_data");
        }

        if (lockType != null) {
            // The switch covers every LockEnum constant, so lockPage is non-null once it finishes.
            switch (lockType) {
                case ERROR:
                    lockPage = new ErrorLockPage();
                    break;
                case ERROR3:
                    lockPage = new Error3LockPage(extraData);
                    break;
                case ERROR4:
                    lockPage = new Error4LockPage();
                    break;
                case ERROR1:
                    lockPage = new Error1LockPage();
                    break;
                case WATCH_1:
                    lockPage = new Watch1LockPage();
                    break;
                case WATCH_2:
                    lockPage = new Watch2LockPage();
                    break;
                case WATCH_3:
                    lockPage = new Watch3LockPage(extraData);
                    break;
                case WATCH_4:
                    lockPage = new Watch4LockPage(extraData);
                    break;
                case WATCH_5:
                    lockPage = new Watch5LockPage();
                    break;
                case LOADING_1:
                    lockPage = new Loading1LockPage();
                    break;
                case LOADING_3:
                    lockPage = new Loading3LockPage(extraData);
                    break;
                case LOADING_2:
                    lockPage = new Loading2LockPage();
                    break;
                case LOADING_4:
                    lockPage = new Loading4LockPage();
                    break;
                case LOADING_5:
                    lockPage = new Loading5LockPage();
                    break;
            }
            dismissed = false;

            // The page needs its activity before getScreenWidth and getDialogHeight are called
            // below.
            lockPage.activity = getActivity();
            lockPage.fragment = this;
            int width = lockPage.getScreenWidth(lockPage.activity);
            // The dialog width is the screen width minus the configured margin, so a 1080-pixel
            // screen with a margin of 100 gives a 980-pixel dialog.
            int margin = CommonAdUmManager.Companion.getInstance().config.getDialogMargin();
            MaterialDialog dialog = DialogUtils.createDialog(lockPage.activity, lockPage.getLayoutRes()
                    , R.drawable.explore_daily_circle_bg, lockPage.getDialogHeight(lockPage.activity), width - margin);
            lockPage.dialog = dialog;

            // init view
            View view = dialog.getCustomView();
            // Button wiring and the page's setupViews run only when the dialog has a custom view.
            if (view != null) {
                view.findViewById(R.id.jigsaw_sure).setOnClickListener(new ConfirmClickListener(lockPage));
                view.findViewById(R.id.jigsaw_close).setOnClickListener(new CloseClickListener(lockPage));
                lockPage.setupViews(view);
            }
            // Both the dialog and the fragment are made non-cancelable, and outside taps are
            // ignored, so neither back nor a tap outside closes it.
            lockPage.dialog.setCancelable(false);
            setCancelable(false);
            dismissAllowed = false;
            lockPage.dialog.setCanceledOnTouchOutside(false);
            return lockPage.dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the enums into the arguments so that a later onCreateDialog can rebuild the
        // same page.
        Bundle data = getArguments();
        if (data != null) {
            data.putSerializable("data", lockType);
            data.putSerializable("extra_data", extraData);
        }

        // Null when lockType was missing, because no page was built in that case.
        if (lockPage != null) {
            lockPage.release();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Callers learn the outcome only through this call; resultOk is passed exactly as it
        // stands at dismissal.
        if (listener != null) {
            listener.onDismissed(resultOk);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle data = getArguments();
        if (data != null) {
            data.putSerializable("data", lockType);
            data.putSerializable("extra_data", extraData);
        }
    }

    /**
     * Only onDismissed is invoked by this class.
     */
    public interface LockDialogListener {
        void onWatchAd();

        void onConfirm();

        void onCancel();

        void onDismissed(boolean resultOk);
    }
}
