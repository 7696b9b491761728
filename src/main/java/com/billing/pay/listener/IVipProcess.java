package com.billing.pay.listener;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Decides VIP state from the active flag and both subscription and in-app purchase lists.
 */
public interface IVipProcess {


    /**
     * 对VIP以及 active 的 allSkus 更新判断
     * @param hasActive 是否有 active
     */
    boolean processVip(boolean hasActive,List<Purchase> subs,List<Purchase> iab);


}
