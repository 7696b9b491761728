package com.melritor.base;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.ui.dialog.NewColorLoadDialog;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.LoadingView;

/**
 * Presenter that shows at most one loading dialog at a time over its view's activity.
 */
public abstract class BaseLoadingPresenter<M extends Marker3, V extends LoadingView> extends BasePresenter<M, V> {

    public NewColorLoadDialog loadingDialog;

    public BaseLoadingPresenter() {
        super();
    }

    public BaseLoadingPresenter(M model) {
        super(model);
    }

    public final void showLoading(final boolean cancelable) {
        // Any earlier dialog is dismissed first so two are never stacked.
        dismissLoading();
        FragmentActivity activity = null;
        if (view instanceof Fragment) {
            activity = ((Fragment) view).getActivity();
        } else if (view instanceof Activity) {
            // This cast throws if the view is a plain Activity rather than a FragmentActivity.
            activity = (FragmentActivity) view;
        }

        if (activity != null) {
            loadingDialog = new NewColorLoadDialog();
            // The flag goes into dismissAllowed, not cancelable, so touch-to-dismiss is still
            // active.
            loadingDialog.dismissAllowed = cancelable;
            loadingDialog.show(activity.getSupportFragmentManager(), "newColorLoadDialog");
        }
    }

    public final void dismissLoading() {
        // The fragment is removed even if its Dialog has not been created yet, as long as it still
        // has its fragment manager (a dialog torn down with its activity has none).
        if (loadingDialog != null && loadingDialog.getFragmentManager() != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            Dialog dialog = loadingDialog.getDialog();
            if (dialog != null) {
                // The listener and message are detached before the dialog is dismissed.
                dialog.setOnDismissListener(null);
                dialog.setDismissMessage(null);
            }
            if (loadingDialog.getFragmentManager() != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            loadingDialog = null;
        }
    }
}
