package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.ui.fragment.PremiumStoreFragment;

import java.util.List;

/**
 * Hands the store page the product details it asked for; a failed query leaves its placeholder
 * prices.
 */
public final class StoreSkuDetailsListener implements SkuDetailsCallback {
    public final PremiumStoreFragment fragment;

    public StoreSkuDetailsListener(PremiumStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSkuDetailsLoaded(List<AugmentedSkuDetails> details, boolean success) {
        if (success) {
            fragment.onSkuDetailsLoaded(details);
        }
    }
}
