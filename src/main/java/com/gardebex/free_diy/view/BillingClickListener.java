/*
 * Handles a click on a product entry in a purchase dialog. When the view's tag is a ProductInfo,
 * it closes the dialog and starts a billing flow for that product, passing the emitter to the
 * purchase listener. Any other tag, or an exception while the flow is being started, completes the
 * emitter so its subscribers are not left waiting.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.BillingHelper;

import io.reactivex.ObservableEmitter;

public final class BillingClickListener implements View.OnClickListener {
    public final MaterialDialog dialog;
    public final Activity activity;
    public final ObservableEmitter emitter;
    
    public BillingClickListener(Activity activity, MaterialDialog dialog, final ObservableEmitter emitter) {
        this.dialog = dialog;
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(final View view) {
        final MaterialDialog dialog = this.dialog;
        final Activity activity = this.activity;
        final Object tag = view.getTag();
        final boolean b = tag instanceof ProductInfo;
        final ObservableEmitter emitter = this.emitter;
        // Only views whose tag is a ProductInfo can start a purchase.
        if (b) {
            final ProductInfo productInfo = (ProductInfo)tag;
            AndroidLogger.info("zjx", "coin details is buy " + productInfo);
            try {
                dialog.dismiss();
                BillingHelper.prepare();
                // The activity must be a FragmentActivity. Otherwise the ClassCastException is
                // caught below, logged, and the emitter is completed.
                final FragmentActivity fragmentActivity = (FragmentActivity)activity;
                BillingHelper.launchBillingFlow(fragmentActivity, fragmentActivity, productInfo.productId, productInfo.offerToken, new CoinStore$PurchaseListener(productInfo, emitter, activity));
            }
            catch (Exception ex) {
                AndroidLogger.error("zjx", "launchBillingFlow error ", ex);
                emitter.onComplete();
            }
        }
        else {
            emitter.onComplete();
        }
    }
}
