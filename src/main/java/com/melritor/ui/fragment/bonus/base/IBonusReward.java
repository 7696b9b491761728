/*
 * Base for the bonus reward dialogs: initMaterDialog stores the context and host DialogFragment,
 * builds a MaterialDialog from the subclass's layout, background and width, and hands its custom
 * view to initViews. close dismisses the host fragment and may post a sheme event, and destroy
 * clears the three references. initMaterDialog must run first, since close and the subclass views
 * read mDialogFragment and context.
 */
package com.melritor.ui.fragment.bonus.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.integration.EventBusManager;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.DialogUtils;

public abstract class IBonusReward {

    public Context context;
    public MaterialDialog mMaterialDialog;
    public DialogFragment mDialogFragment;

    public MaterialDialog initMaterDialog(Context context, DialogFragment dialogFragment) {
        this.context = context;
        this.mDialogFragment = dialogFragment;
        LogUtils.i("IBonusReward is show " + this);
        mMaterialDialog = DialogUtils.getWidthPercentWrapMaterialDialog(
                context, getLayoutResId(), getDialogBgId(), getWidthDialog());
        View containerView = mMaterialDialog.getCustomView();
        // initViews is skipped when the dialog has no custom view, so subclass bindings stay
        // unset.
        if (containerView != null) {
            initViews(containerView);
        }
        mMaterialDialog.setCanceledOnTouchOutside(false);
        return mMaterialDialog;
    }

    public abstract void initViews(View view);

    public int getDialogBgId() {
        return android.R.color.transparent;
    };

    public abstract int getWidthDialog();
    public abstract int getLayoutResId();

    public void close(int type, boolean showTool) {
        if (mDialogFragment != null) {
            try {
                mDialogFragment.dismissAllowingStateLoss();
            } catch (Exception e) {
                LogUtils.i("zjx", "close " + type, e);
            }
        }
        if (showTool) {
            EventBusManager.Companion.getInstance().post(new NamedValue("sheme", null));
        }
    }

    public void destroy() {
        mMaterialDialog = null;
        mDialogFragment = null;
        context = null;
    }

    /**
     * Does nothing here; subclasses override it to show a follow-up reward dialog.
     */
    public void showBonusExtraFragment(FragmentManager fragmentManager) {

    }
}
