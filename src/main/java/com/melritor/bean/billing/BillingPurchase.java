package com.melritor.bean.billing;

/**
 * The purchase a verification answer carries back.
 */
public class BillingPurchase {
    public String productId;
    public String purchaseToken;
}
