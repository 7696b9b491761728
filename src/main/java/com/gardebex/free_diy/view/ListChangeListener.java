/*
 * Lets a callback taking a plain List act as a SkuDetailsCallback: onSkuDetailsLoaded forwards its
 * list and flag unchanged to onListChanged.
 */
package com.gardebex.free_diy.view;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

public interface ListChangeListener extends SkuDetailsCallback {
    void onListChanged(List list, boolean success);

    @Override
    default void onSkuDetailsLoaded(List<AugmentedSkuDetails> details, boolean success) {
        onListChanged(details, success);
    }
}
