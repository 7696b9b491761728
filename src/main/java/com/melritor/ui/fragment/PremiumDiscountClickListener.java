/*
 * Click handler that builds a HomeFragment$showPremiumDiscount$1$1$1 action around the held
 * HomeFragment on each click and passes it to AppUtils.throttleAction.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.gardebex.free_diy.view.AppUtils;

public final class PremiumDiscountClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PremiumDiscountClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        AppUtils.throttleAction(new HomeFragment$showPremiumDiscount$1$1$1(fragment));
    }
}
