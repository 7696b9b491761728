/*
 * Shows a grid of town items and routes taps: items without a uuid show a coming-soon toast,
 * unlocked items open TownActivity, and locked items open a purchase dialog. The dialog has in-app
 * purchase buttons whose prices and handlers arrive through applyPrices after a SKU query. It also
 * has an unlock button that spends invites when the item's gem is positive and coins otherwise. A
 * successful unlock marks the item unlocked in memory and in the database, then onTownBuySuccess
 * enters the town and redraws the list. onResume covers the list with a lock overlay until the
 * growth-artist badge count reaches 8, then plays a fade-out animation.
 */
package com.melritor.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.TownItemAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.TownItemDao;
import com.melritor.databinding.DialogTownBuyLayoutBinding;
import com.melritor.databinding.FragmentTownLayoutBinding;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ActivityTracker;
import com.gardebex.free_diy.view.AdPlacement;
import com.gardebex.free_diy.view.AppContextHolder;
import com.gardebex.free_diy.view.AspectHolder;
import com.gardebex.free_diy.view.AssetPaths;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BackPressHandler;
import com.gardebex.free_diy.view.BillingManager;
import com.gardebex.free_diy.view.ClickFilter;
import com.gardebex.free_diy.view.CoinPurchaseDialog;
import com.gardebex.free_diy.view.CommonUtils;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.FontDelegate;
import com.gardebex.free_diy.view.ImageLoader;
import com.gardebex.free_diy.view.JoinPoint;
import com.gardebex.free_diy.view.JoinPointFactory;
import javax.inject.Provider;
import com.gardebex.free_diy.view.PurchaseHelper;
import com.gardebex.free_diy.view.RefreshableView;
import com.android.billingclient.api.SkuDetails;
import com.gardebex.free_diy.view.SkuItem;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.Traced;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The public adapter, layout manager, decoration, purchase helper and list provider are read
 * without being created here, so they must be assigned before lazyLoadData or refreshData run.
 */
public class TownFragment extends BaseLazyFragment<TownFragmentPresenter, FragmentTownLayoutBinding>
        implements RefreshableView, BackPressHandler {
    public GridLayoutManager layoutManager;
    public TownItemAdapter townAdapter;
    public GridDividerItemDecoration itemDecoration;

    public PurchaseHelper purchaseHelper;
    /**
     * Called on every refreshData to get the current item list, which replaces the adapter's data
     * wholesale.
     */
    public Provider<List<TownDataBean.TownItemData>> townListProvider;

    // Grants 30 coins and notifies the ad manager's reward callback.
    public static void rewardCoins() {
        // buyPackageImg takes a signed coin amount: it grants coins here, and the unlock dialog
        // passes a negative amount to spend them.
        DataBaseManager.getInstance().buyPackageImg(30);
        CommonAdUmManager.Companion.getInstance().rewardCallback.onRewarded();
    }

    @Override
    public void lazyLoadData() {
        // Without a binding the view is gone, so the adapter, layout manager and click listener
        // are left unwired.
        if(binding == null) return;

        binding.recyclerView.setAdapter(townAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        townAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tap is handled only when ClickFilter.isFastClick returns true; otherwise it is
            // dropped.
            if (!ClickFilter.isFastClick(view)) {
                return;
            }

            TownDataBean.TownItemData item = townAdapter.getItem(position);
            //"coming soon"
            if (item == null || item.uuid == null) {
                Toast.makeText(getActivity(), R.string.town_coming_soon, Toast.LENGTH_SHORT).show();
                return;
            }
            // Locked items log the click and open the purchase dialog; the item is entered only
            // once isUnLock is true.
            if (!item.isUnLock) {
                Analytics.logEvent("town_click_lock", item.name);
                Analytics.logSingleEvent("town_popup");

                showTownVipBuyDialog(item);
            } else {
                Analytics.logEvent("town_click_unlock", item.name);
                enterTown(item);
            }
        });
    }

    @Override
    public void refreshData() {
        if (townAdapter != null) {
            // setNewData replaces the whole list, so items unlocked elsewhere show their new state
            // after this call.
            List<TownDataBean.TownItemData> townDataList = townListProvider.get();
            townAdapter.setNewData(townDataList);
        }
    }

    @Override
    public void onDestroyView() {
        // Only rows currently attached as RecyclerView children are visited, so CloudViews held in
        // recycled rows are not destroyed here.
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            int count = recyclerView.getChildCount();
            for (int i = 0; i < count; i++) {
                FrameLayout container = recyclerView.getChildAt(i).findViewById(R.id.cloud_container);
                for (int j = 0; j < container.getChildCount(); j++) {
                    View view = container.getChildAt(j);
                    if (view instanceof TownItemAdapter.CloudView) {
                        ((TownItemAdapter.CloudView) view).destroy();
                    }
                }
            }

        }
        // Cleanup runs before super so the binding and its rows are still reachable while the
        // CloudViews are destroyed.
        super.onDestroyView();
    }

    /**
     * Any posted string is delivered here, but only "town_item_refresh" triggers a redraw, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String msg) {
        if ("town_item_refresh".equals(msg)) {
            if (townAdapter != null) {
                townAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(binding == null) return;
        // A missing badge is treated the same as a count below 8, keeping the list locked.
        AchieveBadge achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
        if (achieveBadge == null || achieveBadge.getBadgeCount() < 8) {
            // Returning early while the overlay is visible keeps a running or paused lock
            // animation from being reset on every resume.
            if(binding.lockLayout.getVisibility() == View.VISIBLE){
                return;
            }
            DialogUtils.log("zjx", "town not 8 pics lock");
            binding.lockLayout.setVisibility(View.VISIBLE);
            binding.lockAnimation.setProgress(0);
            binding.lockMask.setAlpha(1.0f);
            binding.lockCover.setAlpha(1.0f);
            // The tag is a one-time flag: without it each resume would add another update and end
            // listener, stacking duplicate callbacks.
            if (binding.lockAnimation.getTag() == null) {
                binding.lockAnimation.setTag(true);
                //消费触摸事件
                binding.lockMask.setOnTouchListener(TownFragment::consumeTouch);
                //开启动画。然后监听，改变底色透明度。
                binding.lockAnimation.setAnimation("town/town_list_lock.json");
                binding.lockAnimation.setImageAssetsFolder("town/images");
                binding.lockAnimation.setFontAssetDelegate(new TownFontDelegate());
                binding.lockAnimation.addAnimatorUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    // Alpha falls linearly over the last 15% of the animation, for example 0.85
                    // gives 1.0, 0.925 gives 0.5 and 1.0 gives 0.
                    if (value > 0.85) {
                        float alpha = (1 - value) / 0.15f;
                        binding.lockCover.setAlpha(alpha);
                        binding.lockMask.setAlpha(alpha);
                    }
                });
                binding.lockAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The animation can end after the view is destroyed, so the binding is
                        // checked before hiding the overlay.
                        if(binding != null) binding.lockLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if(binding != null) binding.lockLayout.setVisibility(View.GONE);
                    }
                });
            }

        }else{
            // When the badge requirement is met while the overlay is still up, the animation plays
            // and the end listener hides the overlay; otherwise it is simply kept hidden.
            if(binding.lockLayout.getVisibility() == View.VISIBLE){
                DialogUtils.log("zjx", "town 8 pics finish unLock success");
                binding.lockAnimation.playAnimation();
            }else{
                binding.lockLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Traced
    public void onTownBuySuccess(TownDataBean.TownItemData itemData) {
        // The join point is built before the body, and after() sits in finally so it runs even if
        // entering the town throws.
        JoinPoint joinPoint = JoinPointFactory.makeJP(onTownBuySuccessJoinPoint, this, this, itemData);
        try {
            enterTown(itemData);
            if (townAdapter != null) {
                townAdapter.notifyDataSetChanged();
            }
        } finally {
            AspectHolder.aspectOf().after(joinPoint);
        }
    }

    /**
     * Both signatures are built once in the static block and reused by every call of the traced
     * methods.
     */
    public static final JoinPoint.Signature onTownBuySuccessJoinPoint;
    public static final JoinPoint.Signature showTownVipBuyDialogJoinPoint;

    static {
        JoinPointFactory factory = new JoinPointFactory("TownFragment.java", TownFragment.class);
        showTownVipBuyDialogJoinPoint = factory.makeJoinPoint("method-execution", factory.makeMethodSig("2", "showTownVipBuyDialog", "com.melritor.ui.fragment.TownFragment", "com.melritor.bean.town_data.TownDataBean$TownItemData", "item", "", "void"), 159);
        onTownBuySuccessJoinPoint = factory.makeJoinPoint("method-execution", factory.makeMethodSig("1", "onTownBuySuccess", "com.melritor.ui.fragment.TownFragment", "com.melritor.bean.town_data.TownDataBean$TownItemData", "item", "", "void"), 340);
    }

    /**
     * Returns without doing anything when the fragment is detached; the Bundle added as an extra
     * is always empty.
     */
    public final void enterTown(TownDataBean.TownItemData itemData) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        DialogUtils.log("zjx", "enter town " + itemData);
        String jsonPath = itemData.jsonPath;
        String resource = itemData.resource;
        String fold = itemData.name;
        String music = itemData.music;

        // TownActivity receives the item's json path, resource, name as "fold" and music as intent
        // extras.
        Intent intent = new Intent(context, TownActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("mJsonResPath", jsonPath);
        intent.putExtra("resource", resource);
        intent.putExtra("fold", fold);
        intent.putExtra("music", music);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Traced
    @SuppressLint("SetTextI18n")
    private void showTownVipBuyDialog(TownDataBean.TownItemData itemData) {
        // As in onTownBuySuccess, after() runs in finally, so it also runs on the early returns
        // below, before any dialog is shown.
        JoinPoint joinPoint = JoinPointFactory.makeJP(showTownVipBuyDialogJoinPoint, this, this, itemData);
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            MaterialDialog dialog = DialogUtils.createDialog(activity, R.layout.dialog_town_buy_layout, R.drawable.explore_daily_circle_bg, 288.0f);
            View customView = dialog.getCustomView();
            if (customView == null) {
                return;
            }
            DialogTownBuyLayoutBinding mBinding = DialogTownBuyLayoutBinding.bind(customView);
            // The two purchase buttons are registered with the ad manager before their prices and
            // handlers are set.
            CommonAdUmManager.Companion.getInstance().bindPayViews(mBinding.vipBuyButton, mBinding.buyButton);
            mBinding.closeButton.setOnClickListener(view -> dialog.dismiss());


            ImageLoader.with(this).asBitmap()
                    .error(R.drawable.town_place_hold)
                    .placeholder(R.drawable.town_place_hold)
                    .load(AssetPaths.ROOT + "town" + File.separator + itemData.preview)
                    .into(mBinding.previewImage);

            String unlockText = getString(R.string.town_unlock_now);
            // The buy buttons get their text, SKU tags and click handlers only inside applyPrices,
            // when this query calls back.
            List<String> skuList = Arrays.asList("street_unlock_vip", "street_unlock");
            BillingManager.getInstance().querySkuDetails(skuList, activity, "inapp",
                    skuItems -> applyPrices(mBinding, unlockText, dialog, itemData, activity, skuItems));
            // A positive gem means the item is unlocked with invites rather than coins, and the
            // button text shows the invite count.
            if (itemData.gem > 0) {
                mBinding.unlockIcon.setImageResource(R.drawable.town_apply_invited);
                mBinding.coinPriceText.setText(itemData.gem + " " + unlockText);
                setClickListener(mBinding.unlockButton, view -> {
                    dialog.dismiss();
                    // With enough invites a confirm dialog spends them; otherwise the user is sent
                    // to the invite dialog.
                    if (DataBaseManager.getInstance().getInvitedCount() >= itemData.gem) {
                        PackagePresenter.showInviteConfirmDialog(confirmView -> {
                            // The item is marked unlocked only when the invite deduction reports
                            // success.
                            boolean paySuccess = DataBaseManager.getInstance().updateUserInvitedTownLock(itemData.gem);
                            if (paySuccess) {
                                itemData.isUnLock = true;
                                DataBaseManager.getInstance().updateTownItemByUUid(itemData.uuid, true, TownItemDao.Properties.Lock);
                                onTownBuySuccess(itemData);
                            }
                        }, activity, itemData.gem, R.drawable.invited_invite, DataBaseManager.getInstance().getInvitedCount());
                    } else {
                        Analytics.logEvent("invite_enter", "town_unlock");
                        PackagePresenter.showInviteDialog(null, activity, true);
                    }
                });
            } else {
                // The coin price is fixed when the dialog is built: 1500 for VIP, 1800 otherwise.
                // The click re-checks VIP only to choose the analytics label.
                int coinSwitch = AppContextHolder.isVip() ? 1500 : 1800;
                mBinding.coinPriceText.setText(coinSwitch + " " + unlockText);
                setClickListener(mBinding.unlockButton, view -> {
                    dialog.dismiss();
                    if (AppContextHolder.isVip()) {
                        Analytics.logEvent("town_popup_click", "1500_vip");
                    } else {
                        Analytics.logEvent("town_popup_click", "1800");
                    }

                    // A negative amount spends coins; false means the balance was too low and
                    // nothing was unlocked.
                    boolean paySuccess = DataBaseManager.getInstance().buyPackageImg(-coinSwitch);
                    if (paySuccess) {
                        if (AppContextHolder.isVip()) {
                            Analytics.logEvent("town_unlock_success", "1500_vip");
                        } else {
                            Analytics.logEvent("town_unlock_success", "1800");
                        }
                        // The in-memory flag and the database row are both set before
                        // onTownBuySuccess so the redrawn list shows the item unlocked.
                        itemData.isUnLock = true;
                        DataBaseManager.getInstance().updateTownItemByUUid(itemData.uuid, true, TownItemDao.Properties.Lock);
                        onTownBuySuccess(itemData);
                    } else {
                        // When showRewardAd returns false, the shortfall is shown, for example
                        // 1800 needed with 1200 held gives 600, and the coin purchase dialog
                        // opens.
                        if (!CommonAdUmManager.Companion.getInstance().showRewardAd(activity, (adView) -> purchaseHelper.requestPurchase(AdPlacement.COIN_REWARD), true)) {
                            int gem = DataBaseManager.getInstance().getCoinTotal();
                            Toast.makeText(activity, String.format(activity.getString(R.string.town_need_coin), (coinSwitch - gem) + ""), Toast.LENGTH_LONG).show();
                            // The stream is bound to the fragment's DESTROY event, and only
                            // emitted values greater than 4 are credited as coins.
                            CoinPurchaseDialog.show(activity, purchaseHelper, getChildFragmentManager(), true)
                                    .compose(ImageLoader.bindUntil(FragmentEvent.DESTROY, this))
                                    .doOnNext(value -> {
                                        if (value > 4) {
                                            DataBaseManager.getInstance().buyPackageImg(value);
                                            Toast.makeText(activity, R.string.town_coin_buy_success, Toast.LENGTH_LONG).show();
                                        }
                                    }).subscribe();
                        }
                    }

                });
            }
            // The dialog is shown only after every handler on the non-SKU path is set.
            dialog.show();
        } finally {
            AspectHolder.aspectOf().after(joinPoint);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled.
        return true;
    }

    public void applyPrices(DialogTownBuyLayoutBinding binding, String townUnlock,
                            MaterialDialog dialog, TownDataBean.TownItemData itemData, FragmentActivity activity, List skuItems) {
        // These defaults are shown when the SKU query returns nothing or lacks a matching SKU.
        String skuListPrice = "$3.99";
        String skuListPrice1 = "$4.99";
        if (DialogUtils.isNotEmpty(skuItems)) {
            for (SkuItem item : (List<SkuItem>) skuItems) {
                SkuDetails details = item.getDetails();
                if (details == null) {
                    continue;
                }
                // USD prices drop the "US" prefix, so "US$3.99" becomes "$3.99"; the SkuDetails
                // object itself is modified.
                if ("USD".equals(details.currencyCode)) {
                    details.price = details.price.replace("US", "");
                }
                // Each matched SkuItem is stored as the button's tag, and the click handlers below
                // purchase from that tag.
                if (details.sku.equals("street_unlock_vip")) {
                    skuListPrice = details.price;
                    binding.vipBuyButton.setTag(item);
                } else if (details.sku.equals("street_unlock")) {
                    skuListPrice1 = details.price;
                    binding.buyButton.setTag(item);
                }
            }
        }
        // VIP users see only the VIP price, with the regular price struck through beside it.
        if (AppContextHolder.isVip()) {
            //vip状态
            binding.buyButton.setVisibility(View.GONE);
            binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.vipPriceText.setText(skuListPrice + " " + townUnlock);
            binding.originalPriceText.setText(CommonUtils.concat(skuListPrice1, " ").append(getString(R.string.town_original)).toString());
            Analytics.logEvent("town_popup_click", "399_vip");
            setClickListener(binding.vipBuyButton, view -> {
                dialog.dismiss();
                // A button whose SKU never arrived has no tag, so tapping it just closes the
                // dialog.
                if (presenter != null && view.getTag() != null) {
                    presenter.purchaseTown((SkuItem) view.getTag(), itemData, activity, true);
                }
            });
        } else {
            binding.originalPriceText.setVisibility(View.GONE);
            binding.buyButton.setText(skuListPrice1 + " " + townUnlock);
            binding.vipPriceText.setText(skuListPrice + " " + townUnlock);
            // For non-VIP users the VIP price opens the premium screen instead of starting a
            // purchase.
            setClickListener(binding.vipPriceText, view -> {
                dialog.dismiss();
                Analytics.logEvent("Premium_enter", "town");
                Analytics.logEvent("town_popup_click", "399");
                ActivityTracker.Launcher.COMPAT.start(NewPremiumActivity.class);
            });
            // The regular buy button buys the non-VIP SKU, passing false to purchaseTown.
            setClickListener(binding.buyButton, view -> {
                dialog.dismiss();
                Analytics.logEvent("town_popup_click", "499");
                if (presenter != null && view.getTag() != null) {
                    presenter.purchaseTown((SkuItem) view.getTag(), itemData, activity, false);
                }
            });
        }
    }




    @Override
    public void onDataChanged(Object data) {
        // Only redraws existing rows; the list itself is replaced by refreshData.
        if(townAdapter != null) {
            DialogUtils.log("zjx", "townFragment date refresh ");
            townAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Supplies the app font for the lock animation no matter which font family the animation
     * requests.
     */
    public static class TownFontDelegate extends FontDelegate{
        @Override
        public Typeface getTypeface(String fontFamily) {
            return DialogUtils.getTypeface(AppContextHolder.FONT_NAME);
        }
    }

    /**
     * Returning true consumes every touch on the lock mask, so taps never reach the list
     * underneath.
     */
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }
}
