/*
 * LiveData observer that fills a coin purchase dialog with store prices when a product list
 * arrives. Each AugmentedSkuDetails is turned into a ProductInfo. A product whose id is listed
 * here has its price shown on the matching CustomTextView and is stored as that view's tag. Its
 * coin amount is also recorded in PackageCoinBuyUtils.COIN_COUNT_MAP. Once the whole list has been
 * read, each filled view gets a press-scale touch listener and a click listener built around one
 * shared BillingClickListener.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.coroutine_func.BillingPayCoroutines;
import com.melritor.utils.PackageCoinBuyUtils;
import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PixCoinObserver implements Observer {
    public final DialogPixCoinAddLayoutNewBinding binding;
    public final MaterialDialog dialog;
    public final Activity activity;
    public final ObservableEmitter emitter;

    public PixCoinObserver(DialogPixCoinAddLayoutNewBinding binding, MaterialDialog dialog, Activity activity, ObservableEmitter emitter) {
        this.binding = binding;
        this.dialog = dialog;
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null or empty list returns without touching any view.
        if (list == null || list.size() <= 0) {
            return;
        }
        BillingClickListener billingClickListener = new BillingClickListener(this.activity, this.dialog, this.emitter);
        ArrayList<CustomTextView> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                AugmentedSkuDetails aug = (AugmentedSkuDetails) it.next();
                ProductInfo product = BillingPayCoroutines.toProductInfo(aug);
                final DialogPixCoinAddLayoutNewBinding binding = this.binding;
                // A null product or price returns at once: later items are skipped, and views
                // already filled get no listeners in this update.
                if (product == null) {
                    return;
                }
                String price = product.price;
                if (price == null) {
                    return;
                }
                // For USD every "US" is removed from the formatted price, so "US$4.99" shows as
                // "$4.99". Other currencies are shown as given.
                if ("USD".equals(product.priceCurrencyCode)) {
                    product.price = price.replace("US", "");
                }
                // Each listed id maps to one view and one coin count. Other ids fall to default
                // and add no view or map entry. An id that appears twice adds its view twice, so
                // it is wired twice with the same listeners.
                switch (product.productId) {
                    case "coins_180":
                        CustomTextView buyCoin2Text = binding.buyCoin2Text;
                        buyCoin2Text.setText(product.price);
                        buyCoin2Text.setTag(product);
                        arrayList.add(buyCoin2Text);
                        // put overwrites any earlier count for the same product id, so repeated
                        // updates keep one entry per id.
                        PackageCoinBuyUtils.COIN_COUNT_MAP.put(product.productId, Integer.valueOf(180));
                        break;
                    case "coins_960":
                        CustomTextView buyCoin3Text = binding.buyCoin3Text;
                        buyCoin3Text.setText(product.price);
                        buyCoin3Text.setTag(product);
                        arrayList.add(buyCoin3Text);
                        PackageCoinBuyUtils.COIN_COUNT_MAP.put(product.productId, Integer.valueOf(960));
                        break;
                    case "coins_3000":
                        CustomTextView buyCoin4Text = binding.buyCoin4Text;
                        buyCoin4Text.setText(product.price);
                        buyCoin4Text.setTag(product);
                        arrayList.add(buyCoin4Text);
                        PackageCoinBuyUtils.COIN_COUNT_MAP.put(product.productId, Integer.valueOf(3000));
                        break;
                    case "coins_4000":
                        CustomTextView buyCoin5Text = binding.buyCoin5Text;
                        buyCoin5Text.setText(product.price);
                        buyCoin5Text.setTag(product);
                        arrayList.add(buyCoin5Text);
                        PackageCoinBuyUtils.COIN_COUNT_MAP.put(product.productId, Integer.valueOf(4000));
                        break;
                    case "coins_8200":
                        CustomTextView buyCoin6Text = binding.buyCoin6Text;
                        buyCoin6Text.setText(product.price);
                        buyCoin6Text.setTag(product);
                        arrayList.add(buyCoin6Text);
                        PackageCoinBuyUtils.COIN_COUNT_MAP.put(product.productId, Integer.valueOf(8200));
                        break;
                    default:
                }
            } else {
                // Listeners are attached only after every item has been processed, and only to the
                // views collected in this call.
                if (arrayList.size() > 0) {
                    for (CustomTextView view : arrayList) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
                        // 0.96 is the scale factor handed to the press listener.
                        pressScaleListener.scale = 0.96f;
                        view.setOnTouchListener(pressScaleListener);
                        // Every view shares the one BillingClickListener, which is passed with
                        // code 5 to MultiActionClickListener2.
                        view.setOnClickListener(new MultiActionClickListener2(billingClickListener, 5));
                    }
                    return;
                }
                return;
            }
        }
    }
}
