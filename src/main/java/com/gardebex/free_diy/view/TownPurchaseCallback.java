/*
 * Runs when the user chooses to buy a town picture with coins. If the database manager's
 * buyPackageImg(-50) succeeds, it logs the coin use and has the activity record the picture as
 * unlocked. Otherwise it shows an insufficient-gold toast and offers another way to unlock.
 */
package com.gardebex.free_diy.view;

import android.widget.Toast;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.activity.TownActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.List;

public final class TownPurchaseCallback implements Acceptor {
    public final TownActivity activity;
    public final String picName;
    public final List items;
    public final TownPicBean picBean;

    public TownPurchaseCallback(TownActivity townActivity, String str, List itemList, TownPicBean townPicBean) {
        this.activity = townActivity;
        this.picName = str;
        this.items = itemList;
        this.picBean = townPicBean;
    }

    @Override
    public final void accept(Object o) {
        TownPicBean townPicBean;
        String str;
        TownActivity townActivity = this.activity;
        townActivity.getClass();
        if (DataBaseManager.getInstance().buyPackageImg(-50)) {
            AnalyticsEvents.logEvent("CoinUse_other", "town_GIF");
            str = this.picName;
            List itemList = this.items;
            townPicBean = this.picBean;
            townActivity.recordUnlockedPic(str, itemList, townPicBean, TownItemDao.Properties.AdJson);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(townActivity, StringResources.gold_insufficient_toast, 0).show();
            // The fallbacks are tried in order: a watch-ad dialog when ads are enabled, then the
            // ad manager's click handler, and finally the lock dialog.
            if (CommonAdUmManager.holder.getInstance().umAndUiService.isAdEnabled2()) {
                LockRewardHelperKt.showNonVipToolWatchDialog(townActivity.lockManager, townActivity, new RewardAdListenerAdapter());
                return;
            }
            // A true result means the ad manager has taken over, so no lock dialog is shown.
            if (CommonAdUmManager.holder.getInstance().setClickListener(townActivity, new ViewClickHandler(townActivity, 4), true)) {
                return;
            }

            // The lock dialog's result stream is bound to the activity lifecycle and ends on
            // DESTROY. Each emission goes to a ShapeResultConsumer built with code 2.
            LockDialogs.show(townActivity, townActivity.lockManager, townActivity.getSupportFragmentManager(), false).compose(LifecycleTransformers.bindUntilEvent2(ActivityEvent.DESTROY, townActivity)).doOnNext(new ShapeResultConsumer(townActivity, 2)).subscribe();
        }
    }
}
