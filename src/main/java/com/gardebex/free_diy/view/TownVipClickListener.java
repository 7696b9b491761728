package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.fragment.NewTownFragment;

/**
 * The town buy dialog's VIP price button for ad-free users: buys the town at the VIP price, as
 * TownPopupClickListener does at the normal price (a leftTime other than -1 marks the countdown
 * offer).
 */
public final class TownVipClickListener implements View.OnClickListener {
    public final long leftTime;
    public final FragmentActivity activity;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData item;
    public final NewTownFragment fragment;

    public TownVipClickListener(long leftTime, FragmentActivity activity, MaterialDialog dialog, TownDataBean.TownItemData item, NewTownFragment fragment) {
        this.leftTime = leftTime;
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (fragment.presenter != null && view.getTag() != null) {
            ((TownFragmentPresenter) fragment.presenter).buyTown((AugmentedSkuDetails) view.getTag(), item, activity, true, leftTime != -1L);
        }
    }
}
