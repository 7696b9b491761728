package com.melritor.ui.fragment;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.view.townlist.TownLockContainerView;
import com.telbelix.vick.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Town tab: a locked street is unlocked with coins (1800, not ad-free) and refused without them; one that
 * the app unlocks elsewhere plays its unlock on the tab.
 */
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

    /** The Town tab, opened with a locked street added to the town set of the start's data. */
    private static NewTownFragment townWith(TownDataBean.TownItemData street) throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        DataBaseManager db = DataBaseManager.getInstance();
        // the Town tab is open (its stored flag, as 8 growth badges would open it)
        db.getUserConfigProperty().unlockTown = true;
        db.saveUserConfigProperty();
        // a locked street of the town set in the start's data (the CDN's stand-in serves no town set)
        DataBean data = (DataBean) ((BaseApplication) RuntimeEnvironment.getApplication()).mAppDelegate.getAppComponent().provideGlobalCache().get("data_bean");
        street.uuid = "street-1";
        street.name = "street";
        street.preview = "town/street.png";
        street.grayImg = "town/street_gray.png";
        street.listPath = "street/list";
        data.mTownData.list.add(street);
        return MineArtworksTest.tab(main, 2, NewTownFragment.class);
    }

    @Test
    public void aStreetIsUnlockedWithCoinsAndRefusedWithout() throws Exception {
        TownDataBean.TownItemData street = new TownDataBean.TownItemData();
        NewTownFragment town = townWith(street);
        DataBaseManager db = DataBaseManager.getInstance();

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

    @Test
    public void aStreetThatAPurchaseUnlocksPlaysItsUnlockOnTheTab() throws Exception {
        TownDataBean.TownItemData street = new TownDataBean.TownItemData();
        NewTownFragment town = townWith(street);
        TownLockContainerView streets = town.binding.townLockContainer;
        View lock = null;
        for (int i = 0; i < streets.getChildCount(); i++) {
            if (streets.getChildAt(i).getTag(ViewIds.town_lock_lottie_or_time_data) == street) lock = streets.getChildAt(i);
        }
        assertTrue(lock instanceof LottieAnimationView);
        // the tab on screen: Robolectric's window reports GONE, so the lock is told it is visible as Android tells it
        lock.onVisibilityAggregated(true);

        // the town bonus of a purchase (PurchaseConsumeHandler) unlocks the first locked street and tells the
        // tab ("town_item_unLock"), whose lock plays and then gives way to the street's progress
        DataBaseManager.getInstance().autoUnlockNextTown(Collections.singletonList(street));
        HomeWalk.settle(5);
        assertTrue(street.isUnLock);
        assertNull(lock.getParent());
    }
}
