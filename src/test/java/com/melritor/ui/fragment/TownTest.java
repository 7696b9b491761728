package com.melritor.ui.fragment;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.free_diy.view.ImageCopyHandler;
import com.gardebex.free_diy.view.TownProgressView;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.view.townlist.TownLockContainerView;
import com.melritor.utils.NetworkTimeManager;
import com.no.color.cn.R;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Town tab lists the CDN's streets: the first, open from the start, asks for its pieces, whose zip is fetched
 * and saved and stays packed (its password, from the hidden asset, stays hidden); a finger on a locked street's
 * picture opens its unlock dialog (price, coin, VIP and close buttons), where it is unlocked with coins (1800, not
 * ad-free) and refused without them; one that the app unlocks elsewhere plays its unlock on the tab
 * and then asks for its pieces.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class TownTest {

    /** A finger on the street's picture: its unlock dialog, open. */
    private static DialogTownBuyNewLayoutBinding unlockDialog(NewTownFragment town, TownDataBean.TownItemData street) throws Exception {
        TownLockContainerView streets = town.binding.townLockContainer;
        for (int i = 0; i < streets.getChildCount(); i++) {
            if (streets.getChildAt(i).getTag(ViewIds.town_click_data) == street) {
                Thread.sleep(1000); // the streets take one tap a second, by the wall clock
                Finger.tap(streets.getChildAt(i));
                HomeWalk.settle(1);
                MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                return DialogTownBuyNewLayoutBinding.bind(dialog.getCustomView());
            }
        }
        throw new AssertionError("no picture of " + street.name);
    }

    /** The unlock dialog's coin button, tapped. */
    private static void buyWithCoins(NewTownFragment town, TownDataBean.TownItemData street) throws Exception {
        Finger.tap(unlockDialog(town, street).townBuyCoin);
        HomeWalk.settle(1);
    }

    /** The Town tab, open (its stored flag, as 8 growth badges would open it), with the start's data. */
    private static NewTownFragment town() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        DataBaseManager db = DataBaseManager.getInstance();
        db.getUserConfigProperty().unlockTown = true;
        db.saveUserConfigProperty();
        NewTownFragment town = MineArtworksTest.tab(main, 2, NewTownFragment.class);
        HomeWalk.settle(3);
        CommunityFromStart.draw();
        return town;
    }

    /** The tab's street of the given name. */
    private static TownDataBean.TownItemData street(NewTownFragment town, String name) {
        for (TownDataBean.TownItemData street : town.townListPresenterData.get()) {
            if (street.name.equals(name)) return street;
        }
        throw new AssertionError("no street " + name);
    }

    /** The views on the tab that stand for the street. */
    private static List<View> views(NewTownFragment town, TownDataBean.TownItemData street) {
        TownLockContainerView streets = town.binding.townLockContainer;
        List<View> views = new java.util.ArrayList<>();
        for (int i = 0; i < streets.getChildCount(); i++) {
            View view = streets.getChildAt(i);
            if (view.getTag(ViewIds.town_lock_lottie_or_time_data) == street || view.getTag(ViewIds.town_down_data) == street) {
                views.add(view);
            }
        }
        return views;
    }

    /** The street's piece zip, fetched and saved under the town folder, stays packed: no piece list came out. */
    private static void piecesStopAtTheZipPassword(TownDataBean.TownItemData street) {
        String zip = street.listResource.substring(street.listResource.lastIndexOf('/') + 1);
        assertTrue(new File(TownDataBean.TOWN_DIR, street.name + "/" + zip).isFile());
        assertFalse(street.isListJsonExist());
    }

    @Test
    public void theCdnStreetsAreListedAndTheOpenOneAsksForItsPieces() throws Exception {
        NewTownFragment town = town();
        List<TownDataBean.TownItemData> streets = town.townListPresenterData.get();
        assertEquals(Arrays.asList("harbour", "park", "garden"), streets.stream().map(s -> s.name).collect(Collectors.toList()));
        for (TownDataBean.TownItemData street : streets) {
            assertFalse(street.name, views(town, street).isEmpty());
        }
        // the first street is open from the start: its progress shows and asks for its pieces
        TownDataBean.TownItemData harbour = streets.get(0);
        assertTrue(harbour.isUnLock);
        assertTrue(views(town, harbour).stream().anyMatch(v -> v instanceof TownProgressView));
        piecesStopAtTheZipPassword(harbour);
    }

    @Test
    public void aStreetIsUnlockedWithCoinsAndRefusedWithout() throws Exception {
        NewTownFragment town = town();
        TownDataBean.TownItemData street = street(town, "park");
        DataBaseManager db = DataBaseManager.getInstance();

        // the dialog shows the street's price (1800, not ad-free) on its coin button, beside its VIP and close
        // buttons, each with its word; close closes it
        DialogTownBuyNewLayoutBinding dialog = unlockDialog(town, street);
        for (View button : new View[]{dialog.townBuyCoin, dialog.townBuyVipContainer, dialog.townBuyClose}) {
            assertTrue(button.isShown() && button.getHeight() > 0);
        }
        assertEquals("1800", dialog.townCoinMsg.getText().toString());
        assertEquals(town.getString(R.string.head_become_vip), dialog.townBuyVip.getText().toString());
        Finger.tap(dialog.townBuyClose);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // no coins: refused, the toast says so, the street stays locked
        db.buyPackageImg(-db.getCoinTotal());
        buyWithCoins(town, street);
        assertEquals(town.getString(R.string.gold_insufficient_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(street.isUnLock);
        assertEquals(0, db.getCoinTotal());

        // 2000 coins: 1800 are spent and the street is unlocked
        db.buyPackageImg(2000);
        buyWithCoins(town, street);
        assertTrue(street.isUnLock);
        assertEquals(200, db.getCoinTotal());
    }

    @Test
    public void aStreetThatAPurchaseUnlocksPlaysItsUnlockOnTheTabAndAsksForItsPieces() throws Exception {
        NewTownFragment town = town();
        TownDataBean.TownItemData street = street(town, "garden");
        View lock = views(town, street).stream().filter(v -> v instanceof LottieAnimationView).findFirst().get();
        // the tab on screen: Robolectric's window reports GONE, so the lock is told it is visible as Android tells it
        lock.onVisibilityAggregated(true);

        // the town bonus of a purchase (PurchaseConsumeHandler) unlocks the first locked street and tells the
        // tab ("town_item_unLock"), whose lock plays and then gives way to the street's progress, which asks for
        // the street's pieces
        DataBaseManager.getInstance().autoUnlockNextTown(Collections.singletonList(street));
        HomeWalk.settle(5);
        assertTrue(street.isUnLock);
        assertNull(lock.getParent());
        assertTrue(views(town, street).stream().anyMatch(v -> v instanceof TownProgressView));
        piecesStopAtTheZipPassword(street);
    }

    @Test
    public void aPictureThatCannotBeCopiedIsAnErrorNotASavedPath() {
        // a town picture that is not there, copied to the NoColor folder: its observer hears the failure
        Observable.create(new ImageCopyHandler(new TownPresenter(null), "/no/such/town.png")).test()
                .assertNoValues().assertError(FileNotFoundException.class);
    }

    /**
     * The phone's last start (its first boot) saved the network time 10 minutes in and was then off an hour; now,
     * started again (its second boot) 20 minutes ago, without a network, the app's time keeper starts.
     */
    private static NetworkTimeManager afterARestart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(20));
        long lastBoot = System.currentTimeMillis() - SystemClock.elapsedRealtime() - 70 * 60_000L;
        app.getSharedPreferences("network_time_prefs", Context.MODE_PRIVATE).edit()
                .putLong("time_offset", lastBoot).putLong("last_cpu_time", 10 * 60_000L).putInt("boot_count", 1).commit();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.BOOT_COUNT, 2);
        return start();
    }

    /** The time keeper as an app start makes it. */
    private static NetworkTimeManager start() throws Exception {
        Constructor<NetworkTimeManager> start = NetworkTimeManager.class.getDeclaredConstructor(Context.class);
        start.setAccessible(true);
        return start.newInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theNetworkTimeOfTheLastBootIsNotTakenAfterARestart() throws Exception {
        NetworkTimeManager time = afterARestart();
        long now = System.currentTimeMillis();
        // the phone's own clock, not the saved time, which lags by the last boot's 10 minutes and the hour off
        assertTrue(time.getCorrectedTime() >= now);
    }

    @Test
    public void aMinuteWithoutTheNetworkLeavesTheNextStartUntrusting() throws Exception {
        NetworkTimeManager time = afterARestart();
        // its clock ticks into the next minute (its last tick a minute back), then the app starts again in this boot
        Field lastTick = NetworkTimeManager.class.getDeclaredField("lastTickTime");
        lastTick.setAccessible(true);
        lastTick.setLong(time, System.currentTimeMillis() - 60_000L);
        Method push = Arrays.stream(NetworkTimeManager.class.getDeclaredMethods()).filter(m -> m.getName().startsWith("startTimePush")).findFirst().get();
        Thread ticks = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                    try {
                        return push.invoke(time, c);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                });
            } catch (InterruptedException stopped) {
                // the app stopped
            }
        });
        ticks.start();
        Thread.sleep(1500);
        ticks.interrupt();
        ticks.join();
        NetworkTimeManager next = start();
        long now = System.currentTimeMillis();
        assertTrue(next.getCorrectedTime() >= now);
    }
}
