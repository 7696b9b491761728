package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.ui.fragment.PremiumVipFragment;

import java.util.List;

/**
 * Receives the subscription details once the billing connection is set up; the kind tells what
 * the target is (1: the PremiumVipFragment, whose onSubscribe looks the clicked product up in
 * skuDetails). A failed query delivers null and leaves the list unset, so taps do nothing.
 */
public final class BillingSetupListener implements Observer<List<AugmentedSkuDetails>> {
    public final Object target;
    public final int kind;

    public BillingSetupListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<AugmentedSkuDetails> details) {
        if (details != null) {
            ((PremiumVipFragment) target).skuDetails = details;
        }
    }
}
