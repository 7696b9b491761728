package com.melritor.bean.billing;

/**
 * The body of a purchase verification request: the app, the purchase token and product, the
 * signed-in user, and the product type (1 subscription, 0 one-time).
 */
public class BillVerifyBean {
    public String packageName;
    public String purchaseToken;
    public String productId;
    public String userId;
    public int type;

    public BillVerifyBean(String packageName, String purchaseToken, String productId, String userId, int type) {
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.userId = userId;
        this.type = type;
    }
}
