/*
 * Robolectric tests that reach the premium page through the app's own start, with
 * BehindPurchaseCheck shadowed. They check that the page's pager has two tabs, one of them the
 * store. They check that tapping a plan without product details leaves no purchase and no VIP
 * status, and that the close button finishes the page. PremiumWalk.reset runs after each test.
 */
package com.melritor.ui.activity;

import android.os.Looper;

import com.billing.pay.BillingHelper;
import com.melritor.MyApp;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.run.PremiumWalk;
import com.no.color.cn.R;
import com.melritor.ui.fragment.PremiumVipFragment;
import com.telbelix.vick.integration.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The premium page with its VIP and store tabs, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NewPremiumActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    /**
     * Starts NewPremiumActivity through AppManager from the main activity that PremiumWalk.main
     * returns. The cast throws ClassCastException if PremiumWalk.open hands back any other
     * activity.
     */
    private static NewPremiumActivity openPremium() throws Exception {
        // the lock dialog's premium entry (LockHelper)
        return (NewPremiumActivity) PremiumWalk.open(PremiumWalk.main(), m -> AppManager.Companion.getInstance().startActivity(NewPremiumActivity.class));
    }

    @Test
    public void opensWithItsVipAndStoreTabsAndAPlanTapBuysNothing() throws Exception {
        NewPremiumActivity premium = openPremium();
        assertFalse(premium.isFinishing());
        assertEquals(2, premium.pagerAdapter.getCount());
        List<String> texts = PremiumWalk.texts(premium);
        assertTrue(texts.toString(), texts.contains(premium.getString(R.string.promotion_store)));

        // the VIP tab's weekly plan: no store answers, so no product details came and the tap buys nothing
        PremiumVipFragment vip = (PremiumVipFragment) premium.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PremiumVipFragment).findFirst().get();
        // A null skuDetails shows that no product details arrived, so the weekly plan's click has
        // nothing it can buy.
        assertNull(vip.skuDetails);
        vip.binding.priceWeekContainer.performClick();
        // Advances the main looper's clock two seconds, so callbacks the click posted with a delay
        // run before the flags are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(BillingHelper.isPurchased());
        assertFalse(MyApp.isUserVip());
    }

    @Test
    public void theCloseButtonClosesThePage() throws Exception {
        NewPremiumActivity premium = openPremium();
        Finger.tap(premium.binding.close);
        assertTrue(premium.isFinishing());
    }
}
