/*
 * Same bridge as ListChangeListener under another name: onSkuDetailsLoaded forwards the details
 * list and success flag unchanged to onResult.
 */
package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

public interface ListResultCallback extends SkuDetailsCallback {
    void onResult(List list, boolean success);

    @Override
    default void onSkuDetailsLoaded(List<AugmentedSkuDetails> details, boolean success) {
        onResult(details, success);
    }
}
