/*
 * Shows one package's images in a grid, with the user's coin total, a completion count and a
 * bottom bar for buying the package with coins or unlocking it by invitation or code. initData
 * binds the intent extras, fills the adapter from the package item and wires the click handlers.
 * updateBottomBar then picks the visible price or unlock panel from the two lock flags, the ad
 * settings and VIP state. Event-bus messages refresh the coins, progress and bar, and onDestroy
 * posts "global_change" when refreshProgress stored a count that is not the same object as the
 * count stored at entry.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.no.color.cn.R;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityPackageDetailLayoutBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_dialog.CoinOrInvitedBuyConfirmDialogKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.ActionClickListener4;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.PackUnlockCallback;
import com.gardebex.free_diy.view.ClickHandler3;
import com.gardebex.free_diy.view.ResultDispatcher;
import com.gardebex.free_diy.view.Dismisser;
import com.gardebex.free_diy.view.DrawableIds;
import com.melritor.utils.PackageCoinBuyUtils;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.HeadBackClickListener;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.ActionClickListener;
import com.gardebex.free_diy.view.PackageClickHandler;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.TopCenterCropTransformation;
import com.gardebex.free_diy.view.TransitionCallbackAdapter;
import com.gardebex.free_diy.view.ViewCallbacks;
import com.gardebex.free_diy.view.ViewClickHandler2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PackageDetailActivity extends BaseVbActivity<PackagePresenter, ActivityPackageDetailLayoutBinding> implements AchieveView, ViewCallbacks {
    public static final int defaultFlag = 0;

    /**
     * Looked up under "data_bean" when the user status changes, to find this package's fresh data.
     */
    public Cache<String, Object> extras;
    /**
     * Set from the item's name in initData; used as the analytics value and to find this package
     * again after a status change.
     */
    public String packageName;
    public float offset;

    /**
     * initData uses manager, adapter and itemDecoration without null checks, so they have to be
     * set before it runs; lockManager is passed on to the coin-buy and ad-watch dialogs.
     */
    public GridLayoutManager manager;
    public PackageDetailAdapter adapter;
    public GridDividerItemDecoration itemDecoration;
    public LockFunctionManager lockManager;

    /**
     * Filled from the intent by bindIntentData, cast to PackageData.PackageItem wherever it is
     * read, and replaced when a status change brings new package data.
     */
    public Serializable mPackageItem;
    /**
     * Either lock flag being true marks the package locked: the adapter is locked and
     * updateBottomBar shows the invite panel instead of prices. onUnlockSuccess clears both.
     */
    public boolean isPackageNeedInvited;
    public boolean isPackageCode;

    /**
     * onMsgReceive is an event subscriber, so this screen opts into the event bus.
     */
    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    /**
     * Only the coin label is refreshed; the grid and the progress text are left as they are.
     */
    @Override
    public final void onRefresh() {
        updateCoinTotal();
    }

    /**
     * Both flags are cleared before updateBottomBar reads them, so the price panel takes the place
     * of the invite panel and the adapter stops treating items as locked.
     */
    @Override
    public final void onUnlockSuccess() {
        isPackageNeedInvited = false;
        isPackageCode = false;
        adapter.locked = false;
        updateBottomBar(false);
        MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        Analytics.logEvent("gem_pack_unlock_success", packageName);
    }

    /**
     * Returns at once if the binding is absent. bindIntentData has to run first, since the cast,
     * the name, the lock state and the grid contents all come from the extras it copies.
     */
    @LogBeforeEvent("Enter PackageDetailActivity")
    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        PackageDetailActivityAutoBundle.bindIntentData(this, getIntent());
        PackageData.PackageItem item = (PackageData.PackageItem) mPackageItem;
        packageName = item.name;
        adapter.locked = isPackageNeedInvited || isPackageCode;
        // The item's data array is appended to whatever the adapter already holds, and the
        // adapter's size becomes the progress denominator.
        adapter.getData().addAll(Arrays.asList(item.data));
        binding.packageDetailRecycle.setAdapter(adapter);
        binding.packageDetailRecycle.addItemDecoration(itemDecoration);
        binding.packageDetailRecycle.setLayoutManager(manager);

        (((GlideRequestManager) Glide.with(this)).asBitmapTyped().load(item.bg_content).placeholder(DrawableIds.more_defalut).error(DrawableIds.more_defalut)
                .transform(new TopCenterCropTransformation())).into(binding.packageBg);

        ((GlideRequestManager) Glide.with(this)).asBitmapTyped().load(item.bg_title).into(binding.packageBgTitle);

        // Set the header max drag rate and re-initialize the header if it is already attached
        SmartRefreshLayout refreshLayout = binding.smartRefreshLayout;
        // 1.6 is the header max drag rate; an attached header is re-initialized with a max drag
        // extent of 1.6 times its height, e.g. 100 px gives 160.
        refreshLayout.setHeaderMaxDragRate(1.6F);

        binding.smartRefreshLayout.setOnMultiListener(new PackageDetailRefreshHelper(this));

        binding.packageTitle.setText(item.name);
        // Completed-image count for the item's paths, stored under the inter_view tag as the entry
        // count that onDestroy compares with later refreshes.
        int size = DataBaseManager.getInstance().getCoinFinishCount(item.getImgPaths());
        binding.rootView.setTag(R.id.inter_view, size);
        binding.packageProgress.setText(formatProgress(size));
        binding.packageBack.setOnClickListener(new HeadBackClickListener(this, 0));
        // true makes the price calculation zero the cost of images the database already contains,
        // before the buy logic reads those costs.
        updateBottomBar(true);
        binding.packageUserCoinContainer.setOnClickListener(new Dismisser(this, 5));
        binding.packageDetailVipBg.setOnClickListener(new ActionClickListener(this, 4));
        binding.packageDetailVipBg1.setOnClickListener(new ActionClickListener4(this, 3));
        RelativeLayout vipBg2 = binding.packageDetailVipBg2;
        setScaledClickListener(new ClickHandler3(4, this, item), vipBg2);
        adapter.clickHandler = new PackageClickHandler(this, item);
    }

    /**
     * Toasts the shortage when asked, then takes the first route that applies. When isAdEnabled2
     * is on, the ad-watch dialog opens with a plain RewardAdListenerAdapter. When the ad manager's
     * setClickListener returns true, nothing more happens. Otherwise the coin-buy dialog opens,
     * and its results go to ResultDispatcher until the activity is destroyed.
     */
    public final void showBuyCoinDialog(boolean showErrorToast) {
        if (showErrorToast) {
            Toast.makeText(this, StringResources.gold_insufficient_toast, Toast.LENGTH_SHORT).show();

        }
        if(CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {
            LockRewardHelperKt.showNonVipToolWatchDialog(lockManager, this, new RewardAdListenerAdapter());
            return;
        }
        if(CommonAdUmManager.holder.getInstance().setClickListener(this,
                new ViewClickHandler2(this, 3),
                showErrorToast)){
            return;
        }
        Analytics.logEvent("coin_enter", "pack");
        PackageCoinBuyUtils.showPackageCoinBuyDialog(this, lockManager, getSupportFragmentManager(), true)
                .compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                .doOnNext(new ResultDispatcher(this, 0))
                .subscribe();
    }

    /**
     * Completed count over the adapter's item count, e.g. 3 done of 12 gives "(3/12)".
     */
    public final String formatProgress(int size) {
        return "(" + size + "/" + adapter.getData().size() + ")";
    }

    /**
     * Skipped without a binding; otherwise the total is read fresh from the database each time.
     */
    public final void updateCoinTotal() {
        if (binding == null) {
            return;
        }
        int coinTotal = DataBaseManager.getInstance().getCoinTotal();
        binding.packageUserTotalCoin.setText(String.valueOf(coinTotal));
    }

    /**
     * Only images with a nonzero coin cost are charged, so images zeroed by updateBottomBar(true)
     * are left out; nothing happens when none remain.
     */
    public final void buyPackageWithCoins() {
        int totalCoin = 0;
        ArrayList<PackageData.PackageImgData> unlockDatas = new ArrayList<>();
        for (PackageData.PackageImgData imgData : adapter.getData()) {
            if (imgData.coin != 0) {
                totalCoin += imgData.coin;
                unlockDatas.add(imgData);
            }
        }
        if (unlockDatas.size() == 0) return;
        String[] unlockPics = new String[unlockDatas.size()];
        for (int index = 0; index < unlockDatas.size(); index++) {
            unlockPics[index] = unlockDatas.get(index).img;
        }
        // VIP users pay 40 percent, rounded: costs 25 and 30 give 55, and Math.round(22.0) is 22.
        if (MyApp.isUserVip()) {
            totalCoin = Math.round(totalCoin * 0.4F);
        }
        final int finalCoin = totalCoin;

        // The callback receives the final price, the image paths and their data, and is handed to
        // the confirm dialog below.
        PackUnlockCallback onClickYesListener = new PackUnlockCallback(this, finalCoin, unlockPics, unlockDatas);
        if (binding == null) {
            return;
        }
        // The balance is compared with the possibly discounted price; a shortfall opens the
        // buy-coin flow with the shortage toast.
        if (DataBaseManager.getInstance().getCoinTotal() >= totalCoin) {
            CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(this,
                    finalCoin,
                    new TransitionCallbackAdapter(
                            onClickYesListener));
        } else {
            //not enough
            showBuyCoinDialog(true);
        }
    }

    /**
     * Locked packages get the invite panel with its message and no prices. Otherwise the full
     * price is summed over the nonzero image costs, and the discounted price is 40 percent of that
     * sum, rounded.
     */
    public final void updateBottomBar(boolean show) {
        if (binding == null) {
            return;
        }
        updateCoinTotal();
        if (isPackageNeedInvited || isPackageCode) {
            binding.packageDetailVipBg2.setVisibility(View.VISIBLE);
            binding.packageInvitedUnLock.setVisibility(View.VISIBLE);
            binding.packageImgTotalCoin1.setText(StringResources.invited_unlock_msg);
            binding.packageCoin.setVisibility(View.GONE);
            binding.packageDetailVipBg1.setVisibility(View.GONE);
            binding.packageDetailVipBg.setVisibility(View.GONE);
            binding.ivPriceDiscount.setVisibility(View.GONE);
        } else {
            binding.packageCoin.setVisibility(View.VISIBLE);
            binding.packageDetailVipBg2.setVisibility(View.GONE);
            binding.packageInvitedUnLock.setVisibility(View.GONE);
            binding.packageImgTotalCoin1.setText("");
            Pair<String, String> result;
            // false sums the costs as they stand. true also asks the database about each path and
            // sets the cost of any path it contains to 0, which changes the adapter data that
            // buyPackageWithCoins reads later.
            if (!show) {
                int total = 0;
                for (PackageData.PackageImgData imgData : adapter.getData()) {
                    if (imgData.coin != 0) {
                        total += imgData.coin;
                    }
                }
                // E.g. a total of 55 gives Math.round(22.0) = 22, so the pair is ("22", "55").
                int preOff = Math.round(total * 0.4F);
                result = new Pair<>(String.valueOf(preOff), String.valueOf(total));
            } else {
                int total = 0;
                for (PackageData.PackageImgData imgData : adapter.getData()) {
                    if (imgData.coin == 0) {
                        continue;
                    }
                    if (DataBaseManager.getInstance().containCoinPath(imgData.img)) {
                        imgData.coin = 0;
                    } else {
                        total += imgData.coin;
                    }
                }
                int preOff = Math.round(total * 0.4F);
                result = new Pair<>(String.valueOf(preOff), String.valueOf(total));
            }

            // A discounted value of 0 hides the price. A full total of 1 also lands there, since
            // Math.round(0.4) is 0.
            if (Integer.parseInt(result.first) > 0) {
                // With these ad settings a single panel shows the full price. VIP users get the
                // single panel with the discounted price, and everyone else sees both labels.
                if(CommonAdUmManager.holder.getInstance().isAdCn()||
                        CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()){
                    binding.packageDetailVipBg2.setVisibility(View.VISIBLE);
                    binding.packageImgTotalCoin1.setText(result.second);
                    binding.packageDetailVipBg.setVisibility(View.GONE);
                    binding.ivPriceDiscount.setVisibility(View.GONE);
                    binding.packageDetailVipBg1.setVisibility(View.GONE);
                }else if (MyApp.isUserVip()) {
                    binding.packageDetailVipBg2.setVisibility(View.VISIBLE);
                    binding.packageImgTotalCoin1.setText(result.first);
                    binding.packageDetailVipBg.setVisibility(View.GONE);
                    binding.ivPriceDiscount.setVisibility(View.GONE);
                    binding.packageDetailVipBg1.setVisibility(View.GONE);
                } else {
                    binding.packageVipCoinTotal.setText(result.first);
                    binding.packageImgTotalCoin.setText(result.second);
                }
            } else {
                // 12 dp converted to pixels and rounded, e.g. density 2.75 gives 33.5, cast to 33,
                // so the grid keeps a bottom margin once the price container is gone.
                itemDecoration.bottomEdge = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
                binding.totalPriceContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread. Every message refreshes the coin label first; names other than the
     * four below do nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceive(NamedValue dataNamedValue) {
        updateCoinTotal();

        String eventName = dataNamedValue.name;
        if ("other_change".equals(eventName)) {
            refreshProgress();
        } else if ("global_change".equals(eventName)) {
            updateBottomBar(false);
        } else if ("global_change_user_status".equals(eventName)) {
            // The package is matched by name in the cached data. On a match the item and the
            // adapter list are replaced; otherwise the old data stays.
            Object dataObject = extras.get("data_bean");
            if (dataObject instanceof DataBean) {
                DataBean dataBean = (DataBean) dataObject;
                for (PackageData.PackageItem item : dataBean.mMainBean.mPackageBean.packages) {
                    if (packageName != null && packageName.equals(item.name)) {
                        mPackageItem = item;
                        adapter.getData().clear();
                        adapter.getData().addAll(Arrays.asList(item.data));
                        break;
                    }
                }
            }
            refreshProgress();
            adapter.notifyDataSetChanged();
            updateBottomBar(true);
            // When neither lock flag is set, the coin-buy dialog opens again with false as its
            // last argument, and its results go to ResultDispatcher.
            if (!isPackageNeedInvited && !isPackageCode) {
                PackageCoinBuyUtils.showPackageCoinBuyDialog(this, lockManager, getSupportFragmentManager(), false).compose(LifecycleTransformers.bindUntilEvent(ActivityEvent.DESTROY, this))
                        .doOnNext(new ResultDispatcher(this, 0))
                        .subscribe();
            }
        } else if ("try_creating_DIY_pics".equals(eventName)) {
            finish();
        }
    }

    /**
     * Logs "PackPic_2comp" at exactly two completed images, or "PackPic_whole_comp" when every
     * image is done. With a two-image package only the first fires, because the checks exclude
     * each other. The count is stored under the banner_view tag for onDestroy.
     */
    public final void refreshProgress() {
        if (binding == null) {
            return;
        }
        PackageData.PackageItem item = (PackageData.PackageItem) mPackageItem;
        int count = DataBaseManager.getInstance().getCoinFinishCount(item.getImgPaths());
        if (count == 2) {
            Analytics.logEvent( "PackPic_2comp", packageName);
        } else {
            if (count == adapter.getData().size()) {
                Analytics.logEvent("PackPic_whole_comp", packageName);
            }
        }
        binding.rootView.setTag(R.id.banner_view, count);
        binding.packageProgress.setText(formatProgress(count));
    }

    /**
     * Both tags are read before super.onDestroy. toggle1 stays null when refreshProgress never
     * ran, and then nothing is posted.
     */
    @Override
    public final void onDestroy() {
        ViewBinding packageDetail = binding;
        Object toggle1 = null;
        Object toggle = null;
        if (packageDetail != null) {
            toggle = binding.rootView.getTag(R.id.inter_view);
            toggle1 = binding.rootView.getTag(R.id.banner_view);
        }
        super.onDestroy();
        if (toggle != toggle1 && toggle1 != null) {
            MiscUtils.postEvent("global_change", null, EventBusManager.Companion.getInstance());
        }
    }

    /**
     * Re-reads the coin total each time the screen comes back to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateCoinTotal();
    }

    public interface ActionCallback {
        void onAction();
    }
}
