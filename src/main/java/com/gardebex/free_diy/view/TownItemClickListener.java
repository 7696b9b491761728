/*
 * Click handler for a town purchase dialog. It closes the dialog, logs a town_popup_click event,
 * then asks the fragment's presenter to buy the town with SKU details taken from the clicked
 * view's tag.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

public final class TownItemClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData town;
    public final FragmentActivity activity;

    public TownItemClickListener(NewTownFragment newTownFragment, MaterialDialog materialDialog, TownDataBean.TownItemData townItemData, FragmentActivity fragmentActivity) {
        this.fragment = newTownFragment;
        this.dialog = materialDialog;
        this.town = townItemData;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        NewTownFragment newTownFragment = this.fragment;
        MaterialDialog materialDialog = this.dialog;
        TownDataBean.TownItemData townItemData = this.town;
        FragmentActivity fragmentActivity = this.activity;
        // The dialog is dismissed and the event logged before any check, so both happen even when
        // no purchase starts.
        materialDialog.dismiss();
        Analytics.logEvent("town_popup_click", "499");
        // The purchase runs only when the presenter exists and the view carries a tag. The tag
        // must be an AugmentedSkuDetails or the cast throws. Both trailing flags are passed as
        // false.
        if (newTownFragment.presenter != null && view.getTag() != null) {
            ((TownFragmentPresenter) newTownFragment.presenter).buyTown((AugmentedSkuDetails) view.getTag(), townItemData, fragmentActivity, false, false);
        }
    }
}
