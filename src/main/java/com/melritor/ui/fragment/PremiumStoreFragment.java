/*
 * Drives the in-app store screen. initData wires each paid or ad-unlocked offer to its view, and
 * the shared packageItems map, keyed by product id, links those views to billing details. When
 * product details arrive, onSkuDetailsLoaded fills in each matching item's price and stored
 * details, then updatePriceTotals sums pack prices for the struck-through original prices. A tap
 * on a paid offer reaches onStoreToolClick, which starts billing with a ToolPurchaseListener that
 * later runs the item's PurchaseAction. A tap on an ad offer goes through onAdToolClick and a
 * ToolAdRewardListener, and shown counts are re-read from the database afterwards.
 */
package com.melritor.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.billing.pay.BillingHelper;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.coroutine_func.BillingPayApiKt;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentPremiumStroreBinding;
import com.melritor.lock_new.LockHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.log.annotation.LogViewEvent;
import com.melritor.ui.dialog.PremiumBuyResultDialog;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.TigerClickListener;
import com.gardebex.free_diy.view.WheelClickListener;
import com.gardebex.free_diy.view.PricingPhase;
import com.gardebex.free_diy.view.StoreSkuDetailsListener;
import com.gardebex.free_diy.view.GashaponClickListener;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.PremiumPresenter;
import com.melritor.ab_test.ColorImageManager;
import com.gardebex.free_diy.view.YearlySkuDetailsCallback;
import com.gardebex.free_diy.view.TouchEffects;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.NamedValue;
import com.telbelix.vick.integration.cache.Cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PremiumStoreFragment extends BasePremiumFragment<PremiumPresenter, FragmentPremiumStroreBinding> {
    /**
     * Handed to the tool unlock call in onAdToolClick.
     */
    public LockFunctionManager lockFunctionManager;
    public Cache<String, Object> cache;
    public ColorImageManager mColorImageManager;
    /**
     * Maps each product id to its PackageItem; the PackageItem constructors in initData add
     * entries, detail loading and the price totals read them, and onDestroyView clears them.
     */
    public final HashMap<String, PackageItem> packageItems = new HashMap<>();

    @Override
    public final int getPageIndex() {
        return 1;
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * Writes two struck-through original prices: the promotion total adds the bomb, wand and
     * bucket base packs in micros, and the first-recharge total is that same sum plus the 400-coin
     * pack. Micros are divided by one million, so 1,000,000 + 2,000,000 + 500,000 gives 3.5 and,
     * for USD, the text "$3.5".
     */
    @SuppressLint("SetTextI18n")
    public final void updatePriceTotals() {
        // Returns before the view exists; items whose details have not loaded simply add nothing.
        if (binding == null || packageItems == null) {
            return;
        }

        PackageItem bombItem = packageItems.get("bomb_package_id");
        PackageItem bucketItem = packageItems.get("bucket_package_id");
        PackageItem wandItem = packageItems.get("wand_package_id");
        PackageItem coinItem = packageItems.get("coins_400");

        /// promo oriPrice
        long oriPriceTotal = 0;
        // Ends up as the currency code of the last pack that had a pricing phase, and stays empty
        // when none did.
        String priceSymbol = "";

        if (bombItem != null && bombItem.skuDetails != null) {
            PricingPhase phase = BillingPayApiKt.toPricingPhase(bombItem.skuDetails);
            if (phase != null) {
                oriPriceTotal += phase.priceMicros;
                priceSymbol = phase.currencyCode;
            }
        }
        if (wandItem != null && wandItem.skuDetails != null) {
            PricingPhase phase = BillingPayApiKt.toPricingPhase(wandItem.skuDetails);
            if (phase != null) {
                oriPriceTotal += phase.priceMicros;
                priceSymbol = phase.currencyCode;
            }
        }
        if (bucketItem != null && bucketItem.skuDetails != null) {
            PricingPhase phase = BillingPayApiKt.toPricingPhase(bucketItem.skuDetails);
            if (phase != null) {
                oriPriceTotal += phase.priceMicros;
                priceSymbol = phase.currencyCode;
            }
        }

        // The float is appended as is, so no currency formatting or fixed number of decimals is
        // applied.
        float total = oriPriceTotal * 1.0f / 1000000;
        // Only USD is swapped for a symbol; any other code is shown as its letter code before the
        // number.
        if ("USD".equals(priceSymbol)) {
            priceSymbol = "$";
        }
        String price = priceSymbol + total;
        binding.promotionsOriPrice.setText(price);

        /// first recharge oriPrice
        if (coinItem != null) {
            // Adds to the same running total, so the first-recharge figure includes the three
            // promotion packs; the symbol is not updated here.
            PricingPhase phase = BillingPayApiKt.toPricingPhase(coinItem.skuDetails);
            if (phase != null) {
                oriPriceTotal += phase.priceMicros;
            }
        }

        float firstTotal = oriPriceTotal * 1.0f / 1000000;
        String firstPrice = priceSymbol + firstTotal;
        binding.firstOriPrice.setText(firstPrice);
    }

    /**
     * Applies loaded product details on the main thread: each detail whose sku matches a
     * registered item sets that item's price text and its skuDetails, which onStoreToolClick needs
     * before it will launch a purchase.
     */
    public final void onSkuDetailsLoaded(List<AugmentedSkuDetails> details) {
        // Calls arriving off the main thread are posted to the main looper and rerun there, since
        // views may only be touched on that thread.
        if (CommonDataBase.isMainThread()) {
            try {
                if (binding == null) {
                    return;
                }

                if (details != null) {
                    for (AugmentedSkuDetails detail : details) {
                        if (packageItems == null) {
                            break;
                        }
                        // Details for products with no registered item are ignored.
                        PackageItem item = packageItems.get(detail.getSku());
                        if (item != null) {
                            PricingPhase phase = BillingPayApiKt.toPricingPhase(detail);
                            // A detail without a pricing phase or formatted price leaves the item
                            // unpriced and without skuDetails, so tapping it does nothing.
                            if (phase == null) {
                                continue;
                            }
                            String priceText = phase.formattedPrice;
                            if (priceText == null) {
                                continue;
                            }
                            if ("USD".equals(phase.currencyCode)) {
                                // For USD the "US" prefix is removed, turning "US$1.99" into
                                // "$1.99"; the change is written back into the phase object.
                                phase.formattedPrice = priceText.replace("US", "");
                            }
                            item.priceView.setText(phase.formattedPrice);
                            item.skuDetails = detail;
                        }
                    }
                }

                // Totals are recomputed after every batch, including a null or empty one.
                updatePriceTotals();
            } catch (Exception e) {
                // Any exception is printed and swallowed, so a failing batch can leave some prices
                // filled and others not.
                e.printStackTrace();
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> onSkuDetailsLoaded(details));
        }
    }

    /**
     * Reads the current tool and coin totals from the database and shows them; it runs again after
     * rewards and purchases so the shown counts follow the database.
     */
    public final void refreshToolCounts() {
        if (binding == null) {
            return;
        }

        UploadToolData toolData = DataBaseManager.getInstance().getTools();
        binding.promotionMyBomb.setText(String.valueOf(toolData.getBomb()));
        binding.promotionMyBucket.setText(String.valueOf(toolData.getBucket()));
        binding.promotionMyWand.setText(String.valueOf(toolData.getWand()));
        binding.promotionMyCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (binding == null) {
            return;
        }
        refreshToolCounts();

        if (binding != null) {
            // Coin packs credit their count directly through CoinPurchaseAction once bought.
            new PackageItem(binding.packageCoinBuyCoin2, 180, "coins_180",
                    this::onStoreToolClick, packageItems,
                    new CoinPurchaseAction());
            new PackageItem(binding.packageCoinBuyCoin3, 400, "coins_400",
                    this::onStoreToolClick, packageItems,
                    new CoinPurchaseAction());
            new PackageItem(binding.packageCoinBuyCoin4, 960, "coins_960",
                    this::onStoreToolClick, packageItems,
                    new CoinPurchaseAction());
            new PackageItem(binding.packageCoinBuyCoin5, 1500, "coins_1500",
                    this::onStoreToolClick, packageItems,
                    new CoinPurchaseAction());
            new PackageItem(binding.packageCoinBuyCoin6, 3000, "coins_3000",
                    this::onStoreToolClick, packageItems,
                    new CoinPurchaseAction());

            // Tool packs instead open the result dialog on the child fragment manager captured
            // here.
            FragmentManager fm = getChildFragmentManager();
            new PackageItem(binding.promotionToolBomb2, 10, "bomb_package_id",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolBomb3, 25, "bomb_package_medium",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolBucket2, 10, "bucket_package_id",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolBucket3, 25, "bucket_package_medium",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolWand2, 5, "wand_package_id",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolWand3, 13, "wand_package_medium",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolWand4, 20, "wand_20",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolWand5, 28, "wand_28",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));
            new PackageItem(binding.promotionToolWand6, 36, "wand_36",
                    this::onStoreToolClick, packageItems,
                    new ResultDialogAction(fm));

            // 首充礼包
            new PackageItem(binding.firstDiscountPrice, binding.firstRechargeContainer, "first_top_up",
                    this::onStoreToolClick, packageItems,
                    new PurchaseAction() {
                        // Hides the first-recharge offer after showing the dialog; the binding
                        // check covers a purchase that completes after the view was destroyed.
                        @Override
                        public void onComplete() {
                            PremiumBuyResultDialog.newInstance(item.id)
                                    .show(getChildFragmentManager(), "PremiumBuyResultDialog");
                            if (binding == null) {
                                return;
                            }
                            binding.firstRechargeContainer.setVisibility(View.GONE);
                        }
                    });

            // promotion
            new PackageItem(binding.promotionsDiscountPrice, binding.promotionPromotionContainer, "tool_package_30",
                    this::onStoreToolClick,
                    packageItems,
                    new PurchaseAction() {
                        // Same pattern for the promotion bundle: show the result dialog for its
                        // id, then hide its container if the view still exists.
                        @Override
                        public void onComplete() {
                            PremiumBuyResultDialog.newInstance(item.id)
                                    .show(getChildFragmentManager(), "PremiumBuyResultDialog");
                            if (binding == null) {
                                return;
                            }
                            binding.promotionPromotionContainer.setVisibility(View.GONE);
                        }
                    });
        }

        if (binding != null) {
            // Ad offers get only a ClickableTag, so onStoreToolClick ignores them and
            // onAdToolClick handles their taps; coin_ad grants its 10 coins directly.
            new ClickableTag(10, "coin_ad", binding.packageCoinBuyCoin1,
                    this::onAdToolClick);
            new ClickableTag(3, "bomb_ad", binding.promotionToolBomb1,
                    this::onAdToolClick);

            new ClickableTag(3, "bucket_ad", binding.promotionToolBucket1,
                    this::onAdToolClick);

            new ClickableTag(1, "wand_ad", binding.promotionToolWand1,
                    this::onAdToolClick);

        }

        if (binding != null) {
            // A first-purchase offer already used is hidden, and the promotion shows only when
            // getFirstFridayInMonth is true; the purchase actions above also hide them after a
            // buy.
            if (DataBaseManager.getInstance().isUserFirstBuy()) {
                binding.firstRechargeContainer.setVisibility(View.GONE);
            }
            if (!BannerBean.getFirstFridayInMonth()) {
                binding.promotionPromotionContainer.setVisibility(View.GONE);
            }
        }
        // original prices are shown struck through
        Paint paint = binding.firstOriPrice.getPaint();
        // setFlags replaces every paint flag, anti-aliasing included, so anti-aliasing is switched
        // back on right after.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);

        Paint paint2 = binding.promotionsOriPrice.getPaint();
        paint2.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        paint2.setAntiAlias(true);

        // Without an activity the billing setup and game buttons are skipped, while the offers
        // above stay wired.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Billing is initialized before the details query, and the listener is built around this
        // fragment.
        BillingHelper.ensureInitialized();
        StoreSkuDetailsListener listener = new StoreSkuDetailsListener(this);
        BillingHelper.querySkuDetails(activity, new ArrayList<>(), listener);

        setScaledClickListener(new TigerClickListener(this, activity), binding.tiger);
        setScaledClickListener(new WheelClickListener(this, activity), binding.wheel);

        setScaledClickListener(new GashaponClickListener(1, this, activity), binding.gashaponPlay);

        // The yearly subscription details are looked up on their own by product id, with a
        // separate callback.
        BillingPayApiKt.findAugmentSkuDetailsBySku(activity, "premium_yearly_new", new YearlySkuDetailsCallback(this, activity));
    }

    @LogViewEvent
    private void onAdToolClick(View view) {
        LockHelperKt.unLockTool(lockFunctionManager, new ToolAdRewardListener(this, view));
    }

    @Override
    public final void onDestroyView() {
        // Clearing packageItems drops items tied to the destroyed views; the next initData
        // registers fresh ones.
        super.onDestroyView();
        packageItems.clear();
    }

    @Override
    public final void onResume() {
        // VIP status is rechecked on every resume, so the remove-ads entry hides once the user is
        // VIP and shows otherwise.
        super.onResume();
        if (binding == null) {
            return;
        }

        if (MyApp.isUserVip()) {
            binding.removeAd.setVisibility(View.GONE);
        } else {
            binding.removeAd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches an offer's quantity and id to its view as the view tag, so click and reward
     * handlers recover them from the view alone; pressing scales the view to 96%.
     */
    public static class ClickableTag {
        public final int count;
        public final String id;

        public ClickableTag(int count, String id, View view, View.OnClickListener listener) {
            this.count = count;
            this.id = id;
            view.setOnTouchListener(new TouchEffects.PressScaleListener(0.96f));
            view.setOnClickListener(listener);
            view.setTag(this);
        }
    }

    /**
     * Proceeds only for a PackageItem tag whose details have loaded and yield a pricing phase,
     * then launches billing for that phase's sku and product type with a ToolPurchaseListener.
     */
    @LogViewEvent
    public void onStoreToolClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof PackageItem)) {
            return;
        }

        PackageItem item = (PackageItem) tag;
        if (item.skuDetails == null) {
            return;
        }

        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            PricingPhase phase = BillingPayApiKt.toPricingPhase(item.skuDetails);
            if (phase == null) {
                return;
            }

            BillingHelper.ensureInitialized();
            ToolPurchaseListener listener = new ToolPurchaseListener(this, phase, item, activity);
            BillingHelper.launchBillingFlow(activity, activity,
                    phase.sku, phase.productType, listener);
        } catch (Exception e) {
            // Launch failures are printed and ignored, leaving the store unchanged.
            e.printStackTrace();
        }
    }

    /**
     * A paid offer: adds the price view it fills and the action to run on success, and holds the
     * loaded details, null until onSkuDetailsLoaded matches its id.
     */
    public static final class PackageItem extends ClickableTag {

        public final CustomTextView priceView;
        public final PurchaseAction action;

        public AugmentedSkuDetails skuDetails;

        /**
         * Both constructors link the action back to this item and register it by id, so a repeated
         * id replaces the earlier entry; this form makes the price view the tap target.
         */
        public PackageItem(CustomTextView priceView, int count, String id, View.OnClickListener listener,
                           Map<String, PackageItem> itemMap, PurchaseAction action) {
            super(count, id, priceView, listener);
            this.priceView = priceView;
            this.action = action;
            action.item = this;
            itemMap.put(id, this);
        }

        /**
         * This form makes the whole container the tap target and sets the count to zero.
         */
        public PackageItem(CustomTextView priceView, ViewGroup container, String id, View.OnClickListener listener,
                           HashMap<String, PackageItem> itemMap, PurchaseAction action) {
            super(0, id, container, listener);
            this.priceView = priceView;
            this.action = action;
            action.item = this;
            itemMap.put(id, this);
        }
    }

    /**
     * The step run after a successful purchase; item is set by the PackageItem constructor, so
     * onComplete can use its id and count.
     */
    public abstract static class PurchaseAction {
        public PackageItem item;

        public abstract void onComplete();
    }

    public static final class CoinPurchaseAction extends PurchaseAction {

        @Override
        public final void onComplete() {
            Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
            if (activity != null) {
                Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
            }
            DataBaseManager.getInstance().buyPackageImg(item.count);
        }
    }

    public static final class ResultDialogAction extends PurchaseAction {
        public final FragmentManager fragmentManager;

        public ResultDialogAction(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public final void onComplete() {
            PremiumBuyResultDialog.newInstance(item.id)
                    .show(fragmentManager, "PremiumBuyResultDialog");
        }
    }

    @Subscribe
    public void onToolAdGetReward(NamedValue toolRewardEvent) {
        if (toolRewardEvent.name.equals("COLOR_TOOL_REWARDS")) {
            refreshToolCounts();
        }
    }

}
