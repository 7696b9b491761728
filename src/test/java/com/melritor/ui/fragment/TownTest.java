package com.melritor.ui.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Town tab: a locked street is unlocked with coins (1800, not ad-free) and refused without them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class TownTest {

    /** The street's unlock dialog, as its lock view's click opens it, and its coin button pressed. */
    private static void buyWithCoins(NewTownFragment town, TownDataBean.TownItemData street) throws Exception {
        town.onLockItemClick(street);
        HomeWalk.settle(1);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogTownBuyNewLayoutBinding.bind(dialog.getCustomView()).townBuyCoin.performClick();
        HomeWalk.settle(1);
    }

    @Test
    public void aStreetIsUnlockedWithCoinsAndRefusedWithout() throws Exception {
        MainActivity main = HomeWalk.toMain();
        DataBaseManager db = DataBaseManager.getInstance();
        // the Town tab is open (its stored flag, as 8 growth badges would open it)
        db.getUserConfigProperty().unlockTown = true;
        db.saveUserConfigProperty();
        // a locked street of the town set in the start's data (the CDN's stand-in serves no town set)
        DataBean data = (DataBean) ((BaseApplication) RuntimeEnvironment.getApplication()).mAppDelegate.getAppComponent().provideGlobalCache().get("data_bean");
        TownDataBean.TownItemData street = new TownDataBean.TownItemData();
        street.uuid = "street-1";
        street.name = "street";
        street.preview = "town/street.png";
        street.grayImg = "town/street_gray.png";
        street.listPath = "street/list";
        data.mTownData.list.add(street);
        NewTownFragment town = MineArtworksTest.tab(main, 2, NewTownFragment.class);

        // no coins: refused, the street stays locked
        db.buyPackageImg(-db.getCoinTotal());
        buyWithCoins(town, street);
        assertFalse(street.isUnLock);
        assertEquals(0, db.getCoinTotal());

        // 2000 coins: 1800 are spent and the street is unlocked
        db.buyPackageImg(2000);
        buyWithCoins(town, street);
        assertTrue(street.isUnLock);
        assertEquals(200, db.getCoinTotal());
    }
}
