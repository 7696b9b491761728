/*
 * Handles the confirm click in a town unlock dialog. The dialog closes and 1800 coins are spent
 * through DataBaseManager.buyPackageImg. On success, the town item is marked unlocked both in
 * memory and in the database, and the fragment shows it. When the purchase fails, a
 * not-enough-gold toast appears and a watch-ad dialog is offered instead. Analytics events mark
 * the click, the success and the coin use.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.common.AnalyticsManager4;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.ui.fragment.EmptyAdCallback;
import com.melritor.ui.fragment.NewTownFragment;

import org.greenrobot.greendao.Property;

public final class TownUnlockClickListener implements View.OnClickListener {
    public final long requestId;

    public final FragmentActivity activity;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData townItem;
    public final NewTownFragment fragment;

    public TownUnlockClickListener(long requestId, FragmentActivity fragmentActivity, MaterialDialog materialDialog, TownDataBean.TownItemData townItemData, NewTownFragment newTownFragment) {
        this.fragment = newTownFragment;
        this.dialog = materialDialog;
        this.townItem = townItemData;
        this.requestId = requestId;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean hasRequest = true;
        this.dialog.dismiss();
        Analytics.logEventWithValue("town_popup_click", "1800");
        // The price is passed as a negative amount, and a false return is treated as insufficient
        // coins.
        if (DataBaseManager.getInstance().buyPackageImg(-1800)) {
            Analytics.logEventWithValue("town_unlock_success", "1800");
            TownDataBean.TownItemData townItemData = this.townItem;
            townItemData.isUnLock = true;
            // Only the Lock column is written, with TRUE, for the row matching the item's uuid.
            DataBaseManager.getInstance().updateTownItemsByUUid(townItemData.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
            this.fragment.showTownItem(this.townItem);
            String str = this.townItem.name;
            // A requestId of -1 means no request, so trackTownUnlock gets false; any other value
            // gives true.
            if (this.requestId == -1) {
                hasRequest = false;
            }
            AnalyticsManager4.trackTownUnlock(str, hasRequest);
            Analytics.logEventWithValue("coin_user", "town");
            Analytics.logEventWithValue("CoinUse_town", String.valueOf(1800));
            return;
        }
        int messageRes = StringResources.gold_insufficient_toast;
        FragmentActivity fragmentActivity = this.activity;
        Toast.makeText(fragmentActivity, fragmentActivity.getString(messageRes), 1).show();
        LockRewardHelperKt.showNonVipToolWatchDialog(this.fragment.lockManager, fragmentActivity, new EmptyAdCallback());
    }
}
