/*
 * Builds the subscription screen and starts purchases from it. initData wires the three price
 * containers to click and press-scale listeners, fills the VIP zone from the cached data bean,
 * paints the title with a theme-dependent gradient, and asks BillingHelper for subscription data.
 * onSubscribe maps the tapped container's view id to a product id and finds it in skuDetails. It
 * then launches the billing flow with a PurchaseCallback that reports the outcome back to this
 * fragment. Until skuDetails is assigned, a tap does nothing.
 */
package com.melritor.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.billing.pay.BillingHelper;
import com.billing.pay.db.AugmentedSkuDetails;
import com.bumptech.glide.Glide;
import com.melritor.bean.DataBean;
import com.melritor.coroutine_func.BillingPayApiKt;
import com.melritor.databinding.FragmentPremiumVipBinding;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.log.annotation.LogViewEvent;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.BillingSetupListener;
import com.billing.pay.utils.BillingUtils;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.PremiumPresenter;
import com.gardebex.free_diy.view.TouchEffects;
import com.gardebex.free_diy.view.PriceClickListener;
import com.gardebex.free_diy.view.PricingPhase;
import com.gardebex.free_diy.view.StringUtils;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.VipImageClickListener;
import com.no.color.cn.R;
import com.telbelix.vick.integration.cache.Cache;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

/**
 * Subscription page with three price buttons (week, month, year) and an optional VIP zone of up to
 * three images. The binding is null-checked before every use.
 */
public class PremiumVipFragment extends BasePremiumFragment<PremiumPresenter, FragmentPremiumVipBinding> {

    /**
     * Subscription products that onSubscribe searches by product id; while this is null every tap
     * returns before any lookup.
     */
    public List<AugmentedSkuDetails> skuDetails;
    /**
     * Week, month and year containers in that order, built in initData; the touch loop at the end
     * of initData iterates it, which only works because the early return covers a missing binding.
     */
    public LinearLayout[] layouts;
    /**
     * Cache read under the key data_bean for the VIP zone content; it is dereferenced in initData,
     * so it must be assigned before that runs.
     */
    public Cache<String, Object> dataCache;

    @Override
    public final int getPageIndex() {
        return 0;
    }

    @Override
    @LogBeforeEvent("Enter PremiumActivity")
    public void initData(Bundle savedInstanceState) {
        // Without a binding the method returns before super.initData, so no listener, image or
        // billing request is set up.
        if (binding == null) {
            return;
        }
        super.initData(savedInstanceState);
        // The zone is forced visible only when this is not the first app launch; otherwise it
        // keeps its layout visibility, and the image block below runs only if that is visible.
        if(!MainBonusActivity.firstOpenApp)
        {
            binding.vipZoneContainer.setVisibility(View.VISIBLE);
        }

        if (binding != null) {
            // 三个价格按钮
            LinearLayout priceWeekContainer = binding.priceWeekContainer;
            LinearLayout priceMonthContainer = binding.priceMonthContainer;
            LinearLayout priceYearContainer = binding.priceYearContainer;
            layouts = new LinearLayout[]{
                    priceWeekContainer,
                    priceMonthContainer,
                    priceYearContainer,
            };

            for (int i = 0; i < layouts.length; i++) {
                layouts[i].setOnClickListener(new PriceClickListener(this, 7));
            }
            // 动态加载VIP zone
            if (binding != null) {
                Object obj = dataCache.get("data_bean");
                // Images load only when the cached value is a DataBean and the zone is visible;
                // otherwise the slots keep what the layout gives them.
                if (obj instanceof DataBean && binding.vipZoneContainer.getVisibility() == View.VISIBLE) {
                    DataBean dataBean = (DataBean) obj;
                    List<String> vipData = dataBean.mMainBean.mVipBean.allData;
                    // Slots fill in list order: three or more entries show the first three and
                    // ignore the rest. Two hide the third slot with INVISIBLE, keeping its space,
                    // and one hides the second and third. An empty list removes the whole zone
                    // with GONE.
                    if (vipData.size() >= 3) {
                        String data1 = vipData.get(0);
                        String data2 = vipData.get(1);
                        String data3 = vipData.get(2);
                        loadImage(binding.vipFirst, data1);
                        loadImage(binding.vipSecond, data2);
                        loadImage(binding.vipThird, data3);
                    } else if (vipData.size() == 2) {
                        String data1 = vipData.get(0);
                        String data2 = vipData.get(1);
                        loadImage(binding.vipFirst, data1);
                        loadImage(binding.vipSecond, data2);
                        binding.vipThirdContainer.setVisibility(View.INVISIBLE);
                    } else if (vipData.size() == 1) {
                        String data1 = vipData.get(0);
                        loadImage(binding.vipFirst, data1);
                        binding.vipSecondContainer.setVisibility(View.INVISIBLE);
                        binding.vipThirdContainer.setVisibility(View.INVISIBLE);
                    } else {
                        binding.vipZoneContainer.setVisibility(View.GONE);
                    }
                }
                // The go button gets its listener even when no images were loaded.
                binding.vipImgGo.setOnClickListener(new VipImageClickListener());
            }
        }

        // VIP ZONE 标题
        if (binding != null) {
            // Approximate title width as text size times character count, e.g. 20px text with 10
            // characters gives a 200px gradient span.
            float textLength = binding.premiumTitle.getPaint().getTextSize()* binding.premiumTitle.getText().length();
            final LinearGradient linearGradient;
            //判断主题是否是黑夜模式
            if (ThemeUtils.isDarkMode(getActivity())) {
                // The two colors blend over the first 55% of the span; CLAMP holds the end color
                // for the rest of the title.
                linearGradient = new LinearGradient(0, 0, textLength, 0, new int[]{Color.parseColor("#cf6192"), Color.parseColor("#9a4cc7")}, new float[]{0f,0.55f}, Shader.TileMode.CLAMP);
            } else {
                linearGradient = new LinearGradient(0, 0, textLength, 0, new int[]{Color.parseColor("#F774AF"), Color.parseColor("#BA5CF0")}, new float[]{0f,0.55f}, Shader.TileMode.CLAMP);
            }
            // The shader goes on the TextView's own paint, and invalidate makes the next draw use
            // it.
            binding.premiumTitle.getPaint().setShader(linearGradient);
            binding.premiumTitle.invalidate();
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            BillingHelper.getInstance();
            // Subscription data is requested only while attached to an activity; the listener is
            // given this fragment and the constant 1.
            BillingHelper.getSubData(activity, new BillingSetupListener(this, 1));
        }
        for( LinearLayout layout:layouts)
        {
            layout.setOnTouchListener(new TouchEffects.PressScaleListener());
        }
    }

    @LogViewEvent
    public void onSubscribe(View view) {
        // A view id matching none of the containers leaves this null, so the sku search below
        // finds nothing and the method returns.
        String productId = null;
        int id = view.getId();
        if (id == R.id.price_week_container) {
            productId = "premium_weekly_new";
            AnalyticsEvents.logEvent("premium_day","week");
        } else if (id == R.id.price_month_container) {
            productId = "premium_monthly";
            AnalyticsEvents.logEvent("premium_day","month");
        } else if (id == R.id.price_year_container) {
            productId = "premium_yearly";
            AnalyticsEvents.logEvent("premium_day","year");
        }

        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            if (null == skuDetails) {
                return;
            }

            AugmentedSkuDetails skuDetail = null;
            // Scans every entry; if several share the product id, the last one is kept.
            for (AugmentedSkuDetails detail : skuDetails) {
                if (detail.getSku().equals(productId)) {
                    skuDetail = detail;
                }
            }
            if (null == skuDetail) {
                return;
            }

            // The single offer's pricing phase supplies the product id and offer token the billing
            // flow needs; without one no purchase starts.
            PricingPhase pricingPhase = BillingPayApiKt.getSingleOffer(skuDetail);
            Objects.toString(pricingPhase);
            if (pricingPhase == null) {
                return;
            }

            BillingHelper.getInstance();
            BillingHelper.launchBillingFlow(activity, activity, pricingPhase.productId, pricingPhase.offerToken,new PurchaseCallback(this,pricingPhase,activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the stored path to a download URL and loads it as a bitmap into a VipImageTarget
     * wrapping the view; Glide.with(this) ties the request to this fragment's lifecycle.
     */
    public final void loadImage(ImageView loadImage, String data) {
        VipImageTarget target = new VipImageTarget(loadImage);
        ((GlideRequestManager) Glide.with(this))
                .asBitmap()
                .load(DownloadPaths.originalPathToDownloadUrl(data))
                .into(target);
    }

    @SuppressLint("SetTextI18n")
    public static void setPriceText(CustomTextView view, PricingPhase pricingPhase, int type, String cycle) {
        String sym = BillingUtils.getCurrencySymbol(pricingPhase.priceCurrencyCode);
        if (sym.equals("US$")) sym = "$";
        // Micros become currency units, are divided by type and multiplied by 7, giving a per-week
        // figure when type counts days. E.g. 29990000 micros with type 365 gives 29.99 / 365 * 7 ≈
        // 0.575.
        float priceD = (float) pricingPhase.priceAmountMicros / 1000000 / type * 7;
        DecimalFormat df = new DecimalFormat("#.0");
        String price = df.format(priceD);
        // The pattern "#.0" drops the leading zero, so 0.575 formats as ".6" and gets "0"
        // prepended to read "0.6".
        if (priceD < 1) {
            price = StringUtils.concat("0", price);
        }
        view.setText(sym + price + "/" + cycle);
    }
}
