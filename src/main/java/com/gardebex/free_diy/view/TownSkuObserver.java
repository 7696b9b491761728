/*
 * Observer for the list of purchasable SKU details that fills in the town purchase dialog. It
 * picks prices for the VIP and normal unlock products and tags each container with its SKU
 * details. It then decides which buttons are shown and what they do. Prices start as fixed
 * fallback strings and are overwritten only by products with a non-null price. Ad-free users see
 * only the VIP option with its own click handler; everyone else sees the normal price, plus a VIP
 * container with a separate handler.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.coroutine_func.BillingPayCoroutines;
import com.melritor.databinding.DialogSpecialTownBuyNewLayoutBinding;
import com.melritor.ui.fragment.NewTownFragment;

import java.util.List;

public final class TownSkuObserver implements Observer {
    public final NewTownFragment fragment;
    public final DialogSpecialTownBuyNewLayoutBinding binding;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData itemData;
    public final FragmentActivity activity;

    public TownSkuObserver(NewTownFragment fragment, DialogSpecialTownBuyNewLayoutBinding binding, MaterialDialog dialog, TownDataBean.TownItemData itemData, FragmentActivity activity) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
        this.itemData = itemData;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List<AugmentedSkuDetails> list = (List) obj;
        String vipPrice;
        String normalPrice;
        NewTownFragment fragment = this.fragment;
        // Calling getClass acts as a null check on the fragment.
        fragment.getClass();
        vipPrice = "$2.99";
        normalPrice = "$4.99";
        // When isNotEmpty fails, both fallback prices stay in place.
        if (ListUtil.isNotEmpty(list)) {
            for (AugmentedSkuDetails details : list) {
                ProductInfo productInfo = BillingPayCoroutines.toProductInfo(details);
                if (productInfo != null && productInfo.price != null) {
                    // For USD prices the "US" text is stripped, so "US$4.99" becomes "$4.99".
                    if ("USD".equals(productInfo.priceCurrencyCode)) {
                        productInfo.price = productInfo.price.replace("US", "");
                    }
                    // Products with other IDs are ignored; if an ID appears twice, the price and
                    // tag of the last one win.
                    if (productInfo.productId.equals("street_unlock_vip")) {
                        vipPrice = productInfo.price;
                        binding.townBuyVipContainer.setTag(details);
                    } else if (productInfo.productId.equals("street_unlock")) {
                        normalPrice = productInfo.price;
                        binding.townBuyNotVipContainer.setTag(details);
                    }
                }
            }
        }
        // Only the visible option's label gets its price written.
        if (!PremiumState.isAdFree()) {
            binding.townBuyVipContainer.setOnClickListener(new SwitchClickListener(2, fragment, dialog));
            binding.townBuyNotVip.setText(normalPrice);
            TownItemClickListener clickListener = new TownItemClickListener(fragment, dialog, itemData, activity);
            binding.townBuyNotVipContainer.setOnClickListener(clickListener);
        } else {
            binding.townBuyNotVipContainer.setVisibility(View.GONE);
            binding.townBuyVip.setText(vipPrice);
            VipTownItemClickListener clickListener = new VipTownItemClickListener(fragment, dialog, itemData, activity);
            binding.townBuyVipContainer.setOnClickListener(clickListener);
        }
    }
}
