/*
 * Callback that receives a success flag and a list of AugmentedSkuDetails from a query.
 */
package com.billing.pay.listener;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;

public interface InAppQueryDetailListener {
    public void queryDetail(boolean success, List<AugmentedSkuDetails> allSkuDetailsList);
}
