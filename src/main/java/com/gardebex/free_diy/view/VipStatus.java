package com.gardebex.free_diy.view;

/**
 * The billing database's VIP row (table vipstatus): the subscription that gives VIP, its purchase
 * token, and when VIP started and ends. BillingPayManager keeps at most one.
 */
public class VipStatus {
    public String sku;
    public String purchaseToken;
    public long vipStartTime;
    public long vipEndTime;

    public VipStatus(String sku, String purchaseToken, long vipStartTime, long vipEndTime) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.vipStartTime = vipStartTime;
        this.vipEndTime = vipEndTime;
    }

    @Override
    public String toString() {
        return "VipStatus(sku=" + sku + ", purchaseToken=" + purchaseToken + ", vipStartTime=" + vipStartTime
                + ", vipEndTime=" + vipEndTime + ")";
    }
}
