package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.fragment.PremiumVipFragment;

/**
 * Click listener of the subscription price buttons; the kind tells what the target is (7: the
 * PremiumVipFragment, which picks the product from the clicked view's id in onSubscribe).
 */
public final class PriceClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PriceClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((PremiumVipFragment) target).onSubscribe(view);
    }
}
