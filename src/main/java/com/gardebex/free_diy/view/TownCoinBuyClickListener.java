package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.common.AnalyticsManager4;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import org.greenrobot.greendao.Property;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.fragment.EmptyAdCallback;
import com.melritor.ui.fragment.NewTownFragment;

/**
 * Coin button of the town unlock dialog: spends the shown coin price (1500 when ad-free, 1800
 * otherwise) to unlock the item, or shows the coin watch dialog when the balance is too low. The
 * same flow as TownUnlockClickListener, which always charges 1800.
 */
public final class TownCoinBuyClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final int price;
    public final TownDataBean.TownItemData townItem;
    public final long leftTime;
    public final FragmentActivity activity;

    public TownCoinBuyClickListener(NewTownFragment fragment, MaterialDialog dialog, int price, TownDataBean.TownItemData townItem, long leftTime, FragmentActivity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.price = price;
        this.townItem = townItem;
        this.leftTime = leftTime;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Analytics.logEventWithValue("town_popup_click", String.valueOf(price));
        // The negative amount is a debit; false means the balance is too low and nothing is
        // unlocked.
        if (DataBaseManager.getInstance().buyPackageImg(-price)) {
            Analytics.logEventWithValue("town_unlock_success", String.valueOf(price));
            TownDataBean.TownItemData townItemData = this.townItem;
            townItemData.isUnLock = true;
            DataBaseManager.getInstance().updateTownItemsByUUid(townItemData.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
            this.fragment.showTownItem(townItemData);
            // A left time of -1 means the item had no countdown running.
            AnalyticsManager4.trackTownUnlock(townItemData.name, this.leftTime != -1);
            Analytics.logEventWithValue("coin_user", "town");
            Analytics.logEventWithValue("CoinUse_town", String.valueOf(price));
            return;
        }
        FragmentActivity fragmentActivity = this.activity;
        Toast.makeText(fragmentActivity, fragmentActivity.getString(StringResources.gold_insufficient_toast), Toast.LENGTH_LONG).show();
        LockRewardHelperKt.showNonVipToolWatchDialog(this.fragment.lockManager, fragmentActivity, new EmptyAdCallback());
    }
}
