/*
 * This is the coin path of the town unlock. The pic's price is charged against the stored balance;
 * on success the pic is recorded as coin-unlocked, and on a shortfall the coin store opens
 * instead.
 */
package com.gardebex.free_diy.view;

import android.widget.Toast;

import com.gardebex.ad_common.listener.CommonClickListener;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.activity.TownActivity;
import com.melritor.bean.town_data.TownPicBean;

import java.util.List;

import kotlin.Unit;

/**
 * The town unlock dialog's coin button (offered when the ad fails): buys the pic with its coin
 * price, as TownActivity.buyPicWithCoins does; without enough coins the coin store opens.
 */
public final class TownPicUnlockAction implements CommonClickListener<Unit> {
    public final TownActivity activity;
    public final String picName;
    public final List picList;
    public final TownPicBean picBean;

    public TownPicUnlockAction(TownActivity activity, String picName, List picList, TownPicBean picBean) {
        this.activity = activity;
        this.picName = picName;
        this.picList = picList;
        this.picBean = picBean;
    }

    @Override
    public void onClick(Unit value) {
        // The price is negated into a balance change, so a coin price of 30 asks for -30. Only a
        // true result counts as a purchase.
        if (DataBaseManager.getInstance().buyPackageImg(picBean.getCoin() * -1)) {
            Analytics.logEventWithValue("CoinUse_townPic", String.valueOf(picBean.getCoin()));
            Analytics.logEventWithValue("coin_user", "town_pic");
            // CoinJson chooses the column the pic name is recorded under, which keeps it apart
            // from the ad-unlocked list.
            activity.recordUnlockedPic(picName, picList, picBean, TownItemDao.Properties.CoinJson);
        } else {
            Toast.makeText(activity, StringResources.gold_insufficient_toast, Toast.LENGTH_SHORT).show();
            TownActivity.forwardCoinBuyDialog(activity);
        }
    }
}
