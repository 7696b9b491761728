/*
 * Shows the coin-purchase dialog and turns each user choice into integer result codes on a cold
 * Observable. Button handlers inside the dialog push codes through one shared emitter: 1 or 2 when
 * the user leaves, 3 when a billing flow starts, 4 when a purchase fails or its product is
 * unmapped, a coin amount on a reward or purchase, and -1 when the wheel closes. A doOnNext stage
 * reacts to these codes by showing or dismissing a loading dialog kept in a static field that
 * every caller shares. setPrice fills the product buttons and records product-to-coin amounts in a
 * static map that the purchase callback reads later.
 */
package com.melritor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.billingclient.api.Purchase;
import com.billing.pay.BillingPayManager;
import com.billing.pay.db.AugmentedSkuDetails;
import com.gardebex.free_diy.view.ProductInfo;
import com.billing.pay.listener.BillingListener;
import com.telbelix.vick.integration.AppManager;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.common.AnalyticsManager1;
import com.melritor.common.AnalyticsManager2;
import com.melritor.common.AnalyticsManager3;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.melritor.lock_new.DefaultOnAdReward;
import com.melritor.lock_new.LockHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;
import com.melritor.ui.fragment.MineFragment;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.DialogUtils;
import com.gardebex.ad_common.utils.NewPrefHelper;
import com.gardebex.ad_common.view.CustomTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageCoinBuyUtils {

    /**
     * Holds at most one loading dialog and is shared by all callers, so a second flow replaces or
     * dismisses the loader of the first.
     */
    public static PremiumBuyLoadDialog mPremiumBuyLoadDialog;

    /**
     * Product id to coin amount, filled by setPrice and read when a purchase succeeds; an id that
     * never went through setPrice yields code 4 instead of an amount, and entries are only ever
     * overwritten, never removed.
     */
    public static Map<String, Integer> COIN_COUNT_MAP = new HashMap<>();

    public static void disMissLoadDialog(){
        // Nulling the field after dismissing makes repeated calls harmless no-ops.
        if (mPremiumBuyLoadDialog!=null){
            mPremiumBuyLoadDialog.dismissAllowingStateLoss();
            mPremiumBuyLoadDialog = null;
        }
    }

    public static void showLoadDialog(FragmentManager fragmentManager){
        // Dismissing first keeps an earlier loader from being left on screen once the field is
        // overwritten.
        disMissLoadDialog();
        mPremiumBuyLoadDialog = new PremiumBuyLoadDialog();
        mPremiumBuyLoadDialog.show(fragmentManager, "PremiumBuyLoadDialog");
    }

    /**
     * 显示金币购买弹窗，结果码通过 Observable 回调
     */
    public static Observable<Integer> showPackageCoinBuyDialog(Activity activity, LockFunctionManager lockManager, FragmentManager fragmentManager, boolean showLoginAdvert){
        // Observable.create is cold, so each subscription builds and shows its own dialog.
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                MaterialDialog dialog = DialogUtils.getWidthPercentWrapMaterialDialog(activity, R.layout.dialog_pix_coin_add_layout_new, android.R.color.transparent, 312.0F);
                View customView = dialog.getCustomView();
                // Returning here happens before any listener is attached, so the observable then
                // never emits or completes.
                if (customView == null){
                    return;
                }

                DialogPixCoinAddLayoutNewBinding viewBinding =DialogPixCoinAddLayoutNewBinding.bind(customView);
                viewBinding.tipBgText.setVisibility(View.GONE);
                viewBinding.buyTipIcon.setOnClickListener(v -> viewBinding.tipBgText.setVisibility(View.VISIBLE));
                // Returning false lets the touch reach child views while any tap still hides the
                // tip bubble.
                customView.setOnTouchListener((v, event) -> {
                    viewBinding.tipBgText.setVisibility(View.GONE);
                    return false;
                });
                //关闭
                viewBinding.closeButton.setOnClickListener(v -> {
                    dialog.dismiss();
                    emitter.onNext(1);
                    emitter.onComplete();
                });
                //转盘
                UiUtils.INSTANCE.bindViewClickListener(viewBinding.playText, v -> {
                    AnalyticsManager3.coin_wheel();
                    dialog.dismiss();
                    // The wheel dialog takes over the emitter and reports -1 when it closes.
                    coinWheelShow(activity, lockManager, emitter);
                });
                //看广告得金币
                UiUtils.INSTANCE.bindViewClickListener(viewBinding.buyCoin1Text, v -> {
                    dialog.dismiss();
                    // Nothing is emitted until the ad is fully watched; if the reward callback
                    // never fires, the stream stays open.
                    LockHelperKt.unLockTool(lockManager, new DefaultOnAdReward() {
                        @Override
                        public void onAdFinishWatched() {
                            AnalyticsManager1.ad_done_total("10coin_ad_done");
                            AnalyticsManager2.coin_buySuccess(10);
                            // 10 is above 4, so the doOnNext stage also dismisses the loader and
                            // logs this amount.
                            emitter.onNext(10);
                            emitter.onComplete();
                        }
                    });
                });

                //获取金币价格
                BillingPayManager.getInstance().getInAppData((FragmentActivity) activity, isOldUser -> {
                    // The callback's list holds the available in-app products; when it is null or
                    // empty the paid buttons get no click listener.
                    if (isOldUser != null && isOldUser.size()>0){
                        setPrice(isOldUser, viewBinding, v -> {
                            Object tag = v.getTag();
                            // Only buttons tagged by setPrice carry a ProductInfo; any other view
                            // completes the stream without a result code.
                            if (tag instanceof ProductInfo){
                                ProductInfo details = (ProductInfo) tag;
                                LogUtils.i("zjx", "coin details is buy " + details);
                                try {
                                    dialog.dismiss();
                                    BillingPayManager.getInstance().launchBillingFlow((FragmentActivity) activity, details.productId, details.offerToken, new BillingListener() {
                                        @Override
                                        public void onPurchasesUpdatedStart() {
                                            // Code 3 makes the doOnNext stage show the loading
                                            // dialog while billing runs.
                                            emitter.onNext(3);
                                        }

                                        @Override
                                        public void onPurchasesUpdatedEnd(boolean isOk, Purchase purchase) {
                                            LogUtils.i("zjx","details " + details.productId + " is buy " + isOk);
                                            if (isOk){
                                                //保存
                                                Integer i = COIN_COUNT_MAP.get(details.productId);
                                                if (i != null){
                                                    emitter.onNext(i);
                                                }
                                                else {
                                                    emitter.onNext(4);
                                                }

                                                // The purchase is stored only on success, after its
                                                // result code has gone out.
                                                DataBaseManager.getInstance().getUserBehaviorManger()
                                                        .insertUserPurchase(purchase, details);
                                            }
                                            else {
                                                emitter.onNext(4);
                                            }
                                            emitter.onComplete();
                                        }
                                    });
                                } catch (Exception e) {
                                    // The stream completes with no result code, so subscribers see
                                    // an empty result rather than an error.
                                    LogUtils.i("zjx", "launchBillingFlow error ",e);
                                    emitter.onComplete();
                                }
                            }
                            else {
                                emitter.onComplete();
                            }
                        });
                    }
                });

                UserProfile userProfile = BaseLoginPresenter.getUserProfile();

                // The login prompt appears only when the caller asks for it, no profile is logged
                // in and the first_login preference is still false.
                if (showLoginAdvert && userProfile == null && !NewPrefHelper.getBoolean(MyApp.getContext(),"first_login", false)) {
                    viewBinding.buyVipText.setText(R.string.package_login_get_coins_new);
                    viewBinding.buyCoinIcon.setVisibility(View.VISIBLE);
                    UiUtils.INSTANCE.bindViewClickListener(viewBinding.buyVipContainer, v -> {
                        dialog.dismiss();
                        // Code 1 is emitted before opening login, so subscribers treat this like a
                        // plain close.
                        emitter.onNext(1);
                        emitter.onComplete();
                        //@埋点name;login_popup_coin;
                        AnalyticsManager3.login_popup_coin();
                        MineFragment.jumpToLogin(activity, "coin", "coin");
                    });
                } else {
                    viewBinding.buyCoinIcon.setVisibility(View.GONE);
                    viewBinding.buyVipText.setText(R.string.daily_for_free);
                    UiUtils.INSTANCE.bindViewClickListener(viewBinding.buyVipContainer, v -> {
                        // VIP users only get a toast; the dialog stays open and nothing is
                        // emitted.
                        if (MyApp.isUserVip()) {
                            Toast.makeText(activity, R.string.gold_vip_toast, Toast.LENGTH_SHORT).show();
                        } else {
                            AnalyticsManager2.Premium_enter_coin();
                            AppManager.Companion.getInstance().startActivity(NewPremiumActivity.class);
                            dialog.dismiss();
                            emitter.onNext(1);
                            emitter.onComplete();
                        }
                    });
                }
                // A back press or outside tap cancels the dialog and emits 2, which differs from
                // the close button's 1.
                dialog.setOnCancelListener(dialog1 -> {
                    dialog.dismiss();
                    emitter.onNext(2);
                    emitter.onComplete();
                });

                dialog.show();
            }
        }).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                LogUtils.i("showPackageCoinBuyDialog result = " + integer);
                // Codes 1, 2 and -1 need no loading-dialog action and fall through every branch.
                if (integer == 3){
                    showLoadDialog(fragmentManager);
                }
                else if (integer == 4) {
                    disMissLoadDialog();
                } else if (integer > 4) {
                    disMissLoadDialog();
                    AnalyticsManager2.coin_buySuccess(integer);
                }

            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Integer>>() {
            @Override
            public ObservableSource<? extends Integer> apply(Throwable throwable) throws Exception {
                // Any error becomes code 2 after the loader is cleared, so subscribers never
                // receive onError.
                disMissLoadDialog();
                return Observable.just(2);
            }
        });
    }

    public static void coinWheelShow(Activity activity, LockFunctionManager lockManager, ObservableEmitter<Integer> emitter){
        // When no dialog comes back, no dismiss listener is set and the emitter is never
        // completed.
        Dialog dialog = DailyBonusActivity.showWheelLuckyDialog(activity, lockManager);
        if (dialog!=null){
            dialog.setOnDismissListener(dialog1 -> {
                emitter.onNext(-1);
                emitter.onComplete();
            });
        }
    }

    public static void setPrice(List<AugmentedSkuDetails> skuDetailLists, DialogPixCoinAddLayoutNewBinding view, View.OnClickListener listener){
        List<CustomTextView> viewArrayList = new ArrayList<>();
        for (AugmentedSkuDetails skuDetailsInfo : skuDetailLists) {
            ProductInfo details = skuDetailsInfo.getPriceDetail();
            // A null detail returns at once and skips the binding loop below, so no button gets a
            // click listener, even those already filled.
            if (details == null){
                return;
            }

            if ("USD".equals(details.priceCurrencyCode)){
                // For example, a price text of US$1.99 becomes $1.99.
                details.price = details.price.replace("US","");
            }

            // Product ids outside these five cases are ignored, and their buttons keep no tag and
            // no listener.
            switch (details.productId) {
                case "coins_180":
                    view.buyCoin2Text.setText(details.price);
                    view.buyCoin2Text.setTag(details);
                    viewArrayList.add(view.buyCoin2Text);
                    COIN_COUNT_MAP.put(details.productId, 180);
                    break;
                case "coins_400":
                    view.buyCoin3Text.setText(details.price);
                    view.buyCoin3Text.setTag(details);
                    viewArrayList.add(view.buyCoin3Text);
                    COIN_COUNT_MAP.put(details.productId, 400);
                    break;
                case "coins_960":
                    view.buyCoin4Text.setText(details.price);
                    view.buyCoin4Text.setTag(details);
                    viewArrayList.add(view.buyCoin4Text);
                    COIN_COUNT_MAP.put(skuDetailsInfo.getProductId(), 960);
                    break;
                case "coins_1500":
                    view.buyCoin5Text.setText(details.price);
                    view.buyCoin5Text.setTag(details);
                    viewArrayList.add(view.buyCoin5Text);
                    COIN_COUNT_MAP.put(skuDetailsInfo.getProductId(), 1500);
                    break;
                case "coins_3000":
                    view.buyCoin6Text.setText(details.price);
                    view.buyCoin6Text.setTag(details);
                    viewArrayList.add(view.buyCoin6Text);
                    COIN_COUNT_MAP.put(skuDetailsInfo.getProductId(), 3000);
                    break;
            }
        }

        // Binding only after the loop means a button is clickable only if its product appeared in
        // the list.
        if (viewArrayList.size() > 0){
            for (CustomTextView view1 : viewArrayList) {
                UiUtils.INSTANCE.bindViewClickListener(view1, listener);
            }
        }

    }
}
