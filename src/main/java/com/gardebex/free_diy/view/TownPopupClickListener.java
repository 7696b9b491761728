/*
 * Click handler on a town purchase popup. It dismisses the dialog and logs a click event. When the
 * fragment has a presenter and the clicked view carries a tag, it passes that tag as
 * AugmentedSkuDetails to the presenter's buyTown, together with the town item and the activity.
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

public final class TownPopupClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        IBasePFragment fragment = this.fragment;
        MaterialDialog dialog = this.dialog;
        TownDataBean.TownItemData item = this.item;
        boolean z = false;
        FragmentActivity act = this.activity;
        z = false;
        long townId = this.townId;

        dialog.dismiss();
        AnalyticsEvents.logEvent("town_popup_click", "499");
        Object skuDetails = fragment.presenter;
        // Both checks must pass; with no presenter or no view tag the click ends after the
        // dismissal and logging.
        if (skuDetails != null) {
            skuDetails = view.getTag();
            if (skuDetails != null) {
                skuDetails = this.fragment.presenter;
                // The tag is cast to AugmentedSkuDetails, so any other tag type fails here with a
                // ClassCastException.
                AugmentedSkuDetails skuDetails2 = (AugmentedSkuDetails) view.getTag();
                // The last buyTown argument is true only when townId differs from -1: 12 gives
                // true, -1 gives false.
                if (townId != -1L) {
                    z = true;
                }
                ((TownFragmentPresenter) skuDetails).buyTown(skuDetails2, item, act, false, z);
            }
        }
    }

    public TownPopupClickListener(long townId, FragmentActivity f, MaterialDialog dialog, TownDataBean.TownItemData item, NewTownFragment townFrag2) {
        this.activity = f;
        this.fragment = townFrag2;
        this.townId = townId;
        this.dialog = dialog;
        this.item = item;
    }

    public final FragmentActivity activity;
    public final NewTownFragment fragment;
    public final long townId;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData item;
}
