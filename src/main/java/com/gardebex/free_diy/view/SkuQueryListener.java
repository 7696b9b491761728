package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

/**
 * Hears the end of a BillingPayManager SKU query: whether it succeeded and the stored details.
 */
public interface SkuQueryListener {
    void onResult(boolean success, List<AugmentedSkuDetails> details);
}
