/*
 * Handles a tap on the coin unlock for a package item: it logs the event, closes the dialog and
 * compares the stored coin total with the price. With enough coins it asks for purchase
 * confirmation. Otherwise it offers a rewarded-ad unlock when ads are enabled, or shows the
 * shortfall and opens a coin-purchase path. Nothing after the dismiss runs while the presenter has
 * no lifecycle provider.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_dialog.CoinOrInvitedBuyConfirmDialogKt;
import com.melritor.utils.PackageCoinBuyUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.gardebex.ad_common.CommonAdUmManager;

public final class UnlockClickListener implements View.OnClickListener {
    public final PackagePresenter presenter;
    public final MaterialDialog dialog;
    public final int requiredCoins;
    public final FragmentActivity activity;
    public final PackageData.PackageItem packageItem;

    public UnlockClickListener(PackagePresenter presenter, MaterialDialog materialDialog, int i, FragmentActivity packageActivity, PackageData.PackageItem packageItem2) {
        this.presenter = presenter;
        dialog = materialDialog;
        requiredCoins = i;
        activity = packageActivity;
        packageItem = packageItem2;
    }

    @Override
    public final void onClick(View view) {
        PackagePresenter presenter = this.presenter;
        Analytics.logEvent("gem_pack_unlock", "coin");
        dialog.dismiss();
        // The lifecycle provider is needed below to end the coin-shop stream at the fragment's
        // DESTROY event.
        if (presenter.lifecycleProvider != null) {
            int coinTotal = DataBaseManager.getInstance().getCoinTotal();
            int requiredCoins = this.requiredCoins;
            // With a price of 50 and 80 coins, this gives -30 and the confirm dialog opens. With
            // 20 coins it gives 30, the shortfall shown below.
            int needCoinCount = requiredCoins - coinTotal;
            FragmentActivity activity = this.activity;
            if (needCoinCount <= 0) {
                CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(activity, requiredCoins, new PackageItemCallback(presenter, this.packageItem, requiredCoins));
            } else if (CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()) {
                LockRewardHelperKt.showNonVipToolWatchDialog(presenter.mNewLockFunction, activity, new RewardAdListenerAdapter());
                // A toast length of 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, activity.getString(StringResources.gold_insufficient_toast), 1).show();
            } else {
                // The shortfall is passed into the town_need_coin text as a string, for example
                // "30".
                Toast.makeText(activity, String.format(activity.getString(StringResources.town_need_coin), "" + needCoinCount), 1).show();
                // The coin-shop dialog opens only when setClickListener returns false. Its results
                // reach CoinShopResultConsumer until the fragment is destroyed.
                if (!CommonAdUmManager.holder.getInstance().setClickListener(activity, new MultiActionClickListener4(4, presenter, activity), true)) {
                    PackageCoinBuyUtils.showPackageCoinBuyDialog(activity, presenter.mNewLockFunction, activity.getSupportFragmentManager(), true).compose(LifecycleTransformers.bindUntilEvent(presenter.lifecycleProvider, FragmentEvent.DESTROY)).doOnNext(new CoinShopResultConsumer(presenter, activity)).subscribe();
                }
            }
        }
    }
}
