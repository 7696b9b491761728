/*
 * Click handler for a town purchase popup: it logs the click, closes the dialog and starts buying
 * the town item through the fragment's presenter.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.db.AugmentedSkuDetails;
import com.telbelix.vick.base.IBasePFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

public final class TownPopupClickListener2 implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData item;
    public final FragmentActivity activity;
    public TownPopupClickListener2(NewTownFragment townFragmentPresenter, MaterialDialog dialog, TownDataBean.TownItemData item, FragmentActivity activity) {
        this.fragment = townFragmentPresenter;
        this.dialog = dialog;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IBasePFragment base = fragment;

        // The dialog is dismissed before the checks below, so it closes even when no purchase
        // starts.
        Analytics.logEventWithValue("town_popup_click", "2_99_vip");
        dialog.dismiss();
        // The purchase needs both a presenter and a view tag, and the tag must be an
        // AugmentedSkuDetails or the cast throws ClassCastException.
        if (base.presenter != null && v.getTag() != null ) {

            ((TownFragmentPresenter) base.presenter).buyTown((AugmentedSkuDetails) v.getTag(), this.item, activity, true, false);
        }

    }
}
