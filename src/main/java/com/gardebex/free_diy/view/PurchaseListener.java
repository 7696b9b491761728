/*
 * Billing-flow callbacks for buying prisms on the AI design screen. The start callback sets the
 * view model's isPurchasing flow to true, and the end callback sets it back to false whatever the
 * outcome, so the two bracket a purchase. Only a successful end credits prisms, logs analytics,
 * records the purchase with its ProductInfo and shows a success toast.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity;
import com.melritor.viewModel.AiDesignViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PurchaseListener implements PurchaseListener2 {
    public final ProductInfo product;

    public final AiDesignViewModel viewModel;

    public final PrismProduct pageRef;

    public final AiDesignActivity activity;

    public PurchaseListener(ProductInfo productInfo, AiDesignViewModel aiDesignViewModel, PrismProduct prismProduct, AiDesignActivity aiDesignActivity) {
        this.product = productInfo;
        this.viewModel = aiDesignViewModel;
        this.pageRef = prismProduct;
        this.activity = aiDesignActivity;
    }

    @Override
    public final void onLaunchError(String str) {
      // Only logs; isPurchasing is left as it is, since only the start and end callbacks change
      // it.
      AndroidLogger.i("zjx", "buyPrism onLaunchError msg = ".concat(str));
    }

    @Override
    public final void onPurchasesUpdatedEnd(boolean z, Purchase purchase) {
        ProductInfo productInfo = this.product;
        StringBuilder stringBuilder = new StringBuilder("buyPrism launchBillingFlow sku = ");
        stringBuilder.append(productInfo.productId);
        stringBuilder.append(" onPurchasesUpdatedEnd");
        AndroidLogger.i("zjx", stringBuilder.toString());
        MutableStateFlow stateFlowImpl = this.viewModel.isPurchasing();
        // Reset before the success check, so a failed or cancelled purchase also clears the
        // purchasing state.
        stateFlowImpl.setValue(Boolean.FALSE);
        if (z) {
            // The credited count comes from pageRef's toolCount, e.g. a toolCount of 5 adds 5
            // prisms. The product id that is logged and stored comes from product.
            int i = this.pageRef.toolCount;
            Analytics.logEvent("AIDesign_coloringPage", String.valueOf(i));
            this.viewModel.addPrism(i, true);
            Analytics.logEvent("tools_purchase", productInfo.productId);
            DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, productInfo);
            Context context = this.activity;
            String string = context.getString(StringResources.town_coin_buy_success);
            // replace any toast that is still showing
            Toast previous = ToastUtils.INSTANCE.getToast();
            if (previous != null) {
                previous.cancel();
                ToastUtils.INSTANCE.setToast(null);
            }
            // The toast is created empty and its text set afterwards, then ToastUtils.toast is
            // shown so only one success toast is visible.
            Toast toast = Toast.makeText(context, "", 0);
            // Stored in ToastUtils before its text is set, so the next success can cancel this
            // toast through the block above.
            ToastUtils.INSTANCE.setToast(toast);
            if (toast != null) {
                toast.setText(string);
            }
            Toast shown = ToastUtils.INSTANCE.getToast();
            if (shown != null) {
                shown.show();
            }
        }
    }

    @Override
    public final void onPurchasesUpdatedStart() {
        // Logs pageRef's productId, whereas the end callback logs the ProductInfo's id.
        PrismProduct prismProduct = this.pageRef;
        StringBuilder stringBuilder = new StringBuilder("buyPrism launchBillingFlow sku = ");
        stringBuilder.append(prismProduct.productId);
        stringBuilder.append(" onPurchasesUpdatedStart");
        AndroidLogger.i("zjx", stringBuilder.toString());
        MutableStateFlow stateFlowImpl = this.viewModel.isPurchasing();
        stateFlowImpl.setValue(Boolean.TRUE);
    }
}
