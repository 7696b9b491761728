package com.melritor.mvp.presenter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.MyApp;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogUnlockPackageLayoutNewBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.compose_activity.PixGemsActivityAutoBundle;
import com.melritor.ui.compose_dialog.CoinOrInvitedBuyConfirmDialogKt;
import com.melritor.ui.compose_dialog.CoinUpgradeNoticeDialogKt;
import com.melritor.ui.compose_dialog.InvitedNotEnoughDialogKt;
import com.gardebex.free_diy.view.Acceptor;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.AdRewardListener;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.GemPackageUnlockListener;
import com.gardebex.free_diy.view.PackageInviteUnlockCallback;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.UnlockClickListener;
import com.gardebex.free_diy.view.ViewCallbacks;

/**
 * Unlocks image packages with coins or invites (gems) and shows the invite dialogs shared by the
 * other unlock screens.
 */
public class PackagePresenter extends BasePresenter<Marker3, ViewCallbacks> {
    /**
     * Invites a package costs; the invited buy dialog shows the same fixed 20.
     */
    public static final int PACKAGE_INVITED_COST = 20;

    public LockFunctionManager mNewLockFunction;
    public LoadingView lifecycleProvider;

    @Override
    protected void bindLifecycle() {
        super.bindLifecycle();
        lifecycleProvider = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleProvider = null;
    }

    /**
     * Confirms spending count invites; the listener runs (with a null view) on confirm.
     */
    public static void showInviteUnlockDialog(int count, View.OnClickListener listener, FragmentActivity activity) {
        CoinOrInvitedBuyConfirmDialogKt.showNewInvitedBuyConfirm(activity, count, unit -> listener.onClick(null));
    }

    /**
     * Like showInviteUnlockDialog, with the caller's icon and owned count.
     */
    public static void showInviteConfirmDialog(View.OnClickListener listener, FragmentActivity activity, int needCount, int iconRes, int ownCount) {
        CoinOrInvitedBuyConfirmDialogKt.showCoinOrInvitedBuyDialog(activity, iconRes, iconRes, ownCount, needCount, () -> {
            listener.onClick(null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Tells the user the invites are used up. Cancel hands back to fromDialog (if any); earn opens
     * the gems screen, which goes to login first when goToLogin is set.
     */
    public static void showInviteDialog(FragmentActivity activity, Acceptor fromDialog, boolean goToLogin) {
        InvitedNotEnoughDialogKt.showInvitedNotEnoughDialog(activity, () -> {
            if (fromDialog != null) {
                fromDialog.accept(null);
            }
            return kotlin.Unit.INSTANCE;
        }, () -> {
            Analytics.logEvent("gemPage_enter", "usedUp");
            PixGemsActivityAutoBundle bundle = new PixGemsActivityAutoBundle();
            bundle.goToLoginActivity = goToLogin;
            bundle.startActivity(activity);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void showPackageUnLockDialog(PackageData.PackageItem item, FragmentActivity activity) {
        showPackageUnLockDialog$$92c794d0600272246031245dd668016a$$AndroidAOP(item, activity);
    }

    /**
     * Offers the package for its summed image coins (40 percent for VIP users, as on the detail
     * screen) or for PACKAGE_INVITED_COST invites.
     */
    public final void showPackageUnLockDialog$$92c794d0600272246031245dd668016a$$AndroidAOP(PackageData.PackageItem item, FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int coins = 0;
        if (item.data != null) {
            for (PackageData.PackageImgData imgData : item.data) {
                coins += imgData.coin;
            }
        }
        if (MyApp.isUserVip()) {
            coins = Math.round(coins * 0.4F);
        }
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity, LayoutResourceIds.dialog_unlock_package_layout_new,
                com.no.color.cn.R.drawable.explore_daily_circle_bg, 304.0F);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }
        DialogUnlockPackageLayoutNewBinding binding = DialogUnlockPackageLayoutNewBinding.bind(customView);
        binding.title.setText(item.name);
        binding.price.setText(String.valueOf(coins));
        binding.coinCount.setText(String.valueOf(coins));
        binding.invitedCount.setText(String.valueOf(PACKAGE_INVITED_COST));
        Glide.with(activity).load(item.thumb).into(binding.packageThumb);
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.coinContainer.setOnClickListener(new UnlockClickListener(this, dialog, coins, activity, item));
        binding.invitedContainer.setOnClickListener(new GemPackageUnlockListener(this, dialog, PACKAGE_INVITED_COST, activity, item));
        dialog.show();
    }

    /**
     * A package that is unlocked by invite code (PackageDetailActivity.isPackageCode) only takes
     * invites: enough of them go on as the unlock dialog's invite choice does (the coin-upgrade
     * notice, then the confirm), too few show the used-up dialog. This reading of "code" is a guess.
     */
    public void handlePackageCode(PackageData.PackageItem item, FragmentActivity activity) {
        if (DataBaseManager.getInstance().getInvitedCount() >= PACKAGE_INVITED_COST) {
            CoinUpgradeNoticeDialogKt.isShowCoinUpgradeDialog(activity, new PackageInviteUnlockCallback(this, activity, PACKAGE_INVITED_COST, item));
        } else {
            Analytics.logEvent("gew_usedUp_popup", "pack");
            showInviteDialog(activity, null, true);
        }
    }

    /**
     * Spends cost coins (useCoin) or invites, records the package and its images as unlocked and
     * tells the view. Nothing changes when the balance is short.
     */
    public void usePackage(PackageData.PackageItem item, int cost, boolean useCoin) {
        if (!DataBaseManager.getInstance().updateUserInvitedPackageUnLock(item.path, cost, useCoin)) {
            return;
        }
        DataBaseManager.getInstance().buyPackageImg(0, item.getImgPaths().toArray(new String[0]));
        if (view != null) {
            view.onRefresh();
            view.onUnlockSuccess();
        }
    }

    /**
     * Grants the ad reward (coins and its dialog, see AdRewardListener) once the ad was watched to
     * the end.
     */
    public static class UnlockRewardListener extends RewardAdListenerAdapter {
        public final FragmentActivity activity;

        public UnlockRewardListener(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFinishWatched() {
            new AdRewardListener(new RewardAdListenerAdapter()).onAdFinishWatched();
        }
    }
}
