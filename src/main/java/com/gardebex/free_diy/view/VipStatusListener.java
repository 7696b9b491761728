package com.gardebex.free_diy.view;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * 订阅状态根据订单实时查询回调
 */
public interface VipStatusListener {
    /**
     * 通知用户
     **/
    boolean processVip(boolean purchasedSubs, List<? extends Purchase> subscriptionsPurchaseds, List<? extends Purchase> inAppPurchaseds);

    /**
     * 通知用户vip状态刷新loading
     */
    void vipStatusRefresh();
}
