package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.billing.pay.db.AugmentedSkuDetails;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

/**
 * The town buy dialog's price button for VIP users: buys the town at the VIP price (as
 * TownItemClickListener does at the normal price, with isVip set).
 */
public final class VipTownItemClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData town;
    public final FragmentActivity activity;

    public VipTownItemClickListener(NewTownFragment fragment, MaterialDialog dialog, TownDataBean.TownItemData town, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.town = town;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // Guess: the value is the price in cents, as the other buttons log "499" and "399".
        Analytics.logEvent("town_popup_click", "299_vip");
        if (fragment.presenter != null && view.getTag() != null) {
            ((TownFragmentPresenter) fragment.presenter).buyTown((AugmentedSkuDetails) view.getTag(), town, activity, true, false);
        }
    }
}
