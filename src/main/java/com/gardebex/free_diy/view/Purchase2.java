/*
 * Plain record of a billing-library Purchase plus a caller-supplied user key; Factory.create fills
 * it from the purchase.
 */
package com.gardebex.free_diy.view;

import com.android.billingclient.api.Purchase;

public final class Purchase2 {
    public static final Factory FACTORY;

    public String productId;
    public String userKey;
    public String sku;
    public String purchaseToken;
    public long purchaseTime;
    public String orderId;
    public String packageName;

    static {
        byte[] bs = {};
        StringDecoder.INSTANCE.getClass();
        StringDecoder.decode(bs, new byte[]{});
        FACTORY = new Factory();
    }

    public static final class Factory {
        /**
         * Rejects a null purchase, then copies the purchase token, time, order id and package
         * name. sku is the first product id, so a purchase with an empty product list throws from
         * get(0).
         */
        public static Purchase2 create(Purchase purchase, String userKey){
            byte[] bs = {};
            StringDecoder.INSTANCE.getClass();
            Intrinsics.checkNotNullParameter(purchase, StringDecoder.decode(bs, new byte[]{}));
            Purchase2 t = new Purchase2();
            t.productId = StringDecoder.decode(new byte[]{}, new byte[]{});
            t.userKey = userKey;
            t.sku = (purchase.getProducts().get(0));
            t.purchaseToken = (purchase.getPurchaseToken());
            t.purchaseTime = (purchase.getPurchaseTime());
            t.orderId = (purchase.getOrderId());
            t.packageName = (purchase.getPackageName());
            return t;
        }
    }
}
