package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

/**
 * Hears the result of a product details query: the whole list, or the one product asked for.
 */
public interface SkuDetailsListener {
    default void onResult(boolean success, List<AugmentedSkuDetails> details) {
        onSkuDetailsResult(success && details != null && !details.isEmpty() ? details.get(0) : null);
    }

    void onSkuDetailsResult(AugmentedSkuDetails details);
}
