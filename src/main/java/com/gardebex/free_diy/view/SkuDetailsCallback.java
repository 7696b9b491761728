package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

/**
 * Answer of a BillingHelper product query: the details found, and whether the store answered.
 */
public interface SkuDetailsCallback {
    void onSkuDetailsLoaded(List<AugmentedSkuDetails> details, boolean success);
}
