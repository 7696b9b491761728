package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;

import com.billing.pay.BillingHelper;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.coroutine_func.BillingPayApiKt;
import com.melritor.ui.fragment.PremiumStoreFragment;
import com.melritor.ui.fragment.PurchaseFlowListener;

/**
 * The store page's remove-ads entry: once the yearly subscription's details have loaded, a tap on
 * it launches that purchase, whose result PurchaseFlowListener records. Without details (or a
 * price) the entry does nothing.
 */
public final class YearlySkuDetailsCallback implements SkuDetailsListener {
    public final PremiumStoreFragment fragment;
    public final FragmentActivity activity;

    public YearlySkuDetailsCallback(PremiumStoreFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResult(AugmentedSkuDetails details) {
        if (details == null || fragment.binding == null) {
            return;
        }
        PricingPhase phase = BillingPayApiKt.toPricingPhase(details);
        if (phase == null) {
            return;
        }
        fragment.binding.removeAd.setOnClickListener(v -> {
            BillingHelper.ensureInitialized();
            BillingHelper.launchBillingFlow(activity, activity, phase.sku, phase.offerToken,
                    new PurchaseFlowListener(fragment, activity, phase));
        });
    }
}
