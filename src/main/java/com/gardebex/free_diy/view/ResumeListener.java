/*
 * Adapts SkuDetailsCallback to a raw-List listener: onSkuDetailsLoaded passes the details and the
 * success flag unchanged to resumeWithList.
 */
package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

public interface ResumeListener extends SkuDetailsCallback {
    void resumeWithList(List list, boolean success);

    @Override
    default void onSkuDetailsLoaded(List<AugmentedSkuDetails> details, boolean success) {
        resumeWithList(details, success);
    }
}
