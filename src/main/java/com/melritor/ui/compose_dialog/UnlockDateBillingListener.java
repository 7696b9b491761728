/*
 * Receives billing-flow callbacks for one product launched from an UnlockDateJigsawDialog. Each
 * callback logs under the devlog tag, naming the product id where it has one. Only a successful
 * purchase update runs the dialog's purchase-success action.
 */
package com.melritor.ui.compose_dialog;

import com.android.billingclient.api.Purchase;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.ProductInfo;
import com.gardebex.free_diy.view.PurchaseListener2;

public final class UnlockDateBillingListener implements PurchaseListener2 {
    public final ProductInfo product;
    /**
     * Owning dialog, read only to fetch its success action after a successful purchase.
     */
    public final UnlockDateJigsawDialog this$0;

    public UnlockDateBillingListener(ProductInfo product, UnlockDateJigsawDialog $receiver) {
        this.this$0 = $receiver;
        this.product = product;
    }

    @Override
    public final void onPurchasesUpdatedStart() {
        AndroidLogger.info("devlog", "UnlockDateJigsawDialog launchBillingFlow sku = " + this.product.productId + " onPurchasesUpdatedStart");
    }

    @Override
    public final void onPurchasesUpdatedEnd(boolean isSucceed, Purchase purchase) {
        AndroidLogger.info("devlog", "UnlockDateJigsawDialog launchBillingFlow sku = " + this.product.productId + " onPurchasesUpdatedEnd");
        // An unsuccessful update only logs, and the purchase object is never read here.
        if (isSucceed) {
            this.this$0.getMPurchaseSuccess().invoke();
        }
    }

    @Override
    public final void onLaunchError(String msg) {
        // Only logs, so a launch error neither runs the success action nor tells the dialog.
        AndroidLogger.info("devlog", "UnlockDateJigsawDialog onLaunchError msg = ".concat(msg));
    }
}
