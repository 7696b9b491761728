/*
 * Observes the list of billing SKU details and fills in the town purchase dialog. It scans the
 * list for the two unlock products, keeping their display prices and tagging each button container
 * with its SKU details. It then sets up the options according to the ad-free state: ad-free users
 * see the VIP price with its purchase handler, and others see the normal price with its own
 * handler. When the list is empty or lacks a product, fixed default prices are shown.
 */
package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.coroutine_func.BillingPayCoroutines;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.ui.fragment.NewTownFragment;

import java.util.Iterator;
import java.util.List;

public final class TownPurchaseObserver implements Observer {
    public final TownDataBean.TownItemData item;
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final DialogTownBuyNewLayoutBinding binding;
    public final FragmentActivity activity;
    public final long itemId;

    public TownPurchaseObserver(NewTownFragment fragment, DialogTownBuyNewLayoutBinding binding, MaterialDialog dialog, TownDataBean.TownItemData item, FragmentActivity activity, long itemId) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
        this.item = item;
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public final void onChanged(Object obj) {
        List skuDetailsList = (List) obj;
        NewTownFragment townFragment = this.fragment;
        // getClass() throws NullPointerException on a null fragment before the dialog is touched.
        townFragment.getClass();
        boolean hasSkuDetails = ListUtil.isNotEmpty(skuDetailsList);
        DialogTownBuyNewLayoutBinding binding = this.binding;
        // These defaults remain when a product is missing from the list or has no price.
        String vipPrice = "$3.99";
        String normalPrice = "$4.99";
        if (hasSkuDetails) {
            Iterator it = skuDetailsList.iterator();
            while (it.hasNext()) {
                AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) it.next();
                ProductInfo productInfo = BillingPayCoroutines.toProductInfo(augmentedSkuDetails);
                // Details that convert to null or carry no price are skipped, leaving the current
                // price in place.
                if (productInfo != null && productInfo.price != null) {
                    if ("USD".equals(productInfo.priceCurrencyCode)) {
                        // Example: a USD price of "US$3.99" is shown as "$3.99".
                        productInfo.price = productInfo.price.replace("US", "");
                    }
                    // Only these two product ids are used, and other SKUs are ignored; a later
                    // entry with the same id replaces both the earlier price and the tag.
                    if (productInfo.productId.equals("street_unlock_vip")) {
                        vipPrice = productInfo.price;
                        binding.townBuyVipContainer.setTag(augmentedSkuDetails);
                    } else if (productInfo.productId.equals("street_unlock")) {
                        normalPrice = productInfo.price;
                        binding.townBuyNotVipContainer.setTag(augmentedSkuDetails);
                    }
                }
            }
        }
        boolean adFree = PremiumState.isAdFree();
        MaterialDialog dialog = this.dialog;
        TownDataBean.TownItemData item = this.item;
        FragmentActivity activity = this.activity;
        long itemId = this.itemId;
        if (adFree) {
            // 8 is View.GONE, so ad-free users see only the VIP option.
            binding.townBuyNotVipContainer.setVisibility(8);
            binding.townBuyVip.setText(vipPrice);
            // This event is logged when the dialog is filled, not when a button is clicked.
            Analytics.logEvent("town_popup_click", "399_vip");
            binding.townBuyVipContainer.setOnClickListener(new TownVipClickListener(itemId, activity, dialog, item, townFragment));
        } else {
            // Outside the ad-free branch, the VIP container's click goes to DialogClickListener3
            // with type 1 rather than to TownVipClickListener.
            binding.townBuyVipContainer.setOnClickListener(new DialogClickListener3(townFragment, dialog, 1));
            binding.townBuyNotVip.setText(normalPrice);
            binding.townBuyNotVipContainer.setOnClickListener(new TownPopupClickListener(itemId, activity, dialog, item, townFragment));
        }
    }
}
