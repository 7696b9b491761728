/*
 * Every test opens the premium screen the way the artworks page's store entry does, pushes one
 * kind of buy at the billing layer, and then runs the main looper for a while. It then checks that
 * MyApp still reports no VIP, that BillingHelper still reports nothing purchased, and that no gift
 * dialog was added. PremiumWalk holds the walk to the screen, and it is reset after each test.
 */
package com.melritor.ui.compose_activity.premium;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.billing.pay.BillingHelper;
import com.gardebex.free_diy.view.Purchase2;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.melritor.MyApp;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.melritor.utils.NoPixBillingConfigure;
import com.melritor.viewModel.PremiumViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Billing behind the premium screen: no store can be had, so every buy ends unpaid and the app stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class PremiumBillingTest {
    /**
     * This runs after every test, whether it passes or fails, so the next test's PremiumWalk.open
     * starts again from the main screen instead of where this test left it.
     */
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    private PremiumActivity openPremium() throws Exception {
        // The fromMineCoin flag is the one the store entry sets. startActivity only asks for the
        // launch, and PremiumWalk.open hands back the screen that results, cast here to
        // PremiumActivity.
        return (PremiumActivity) PremiumWalk.open(PremiumWalk.main(), m -> {
            PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
            bundle.fromMineCoin = true;
            bundle.startActivity(m);
        });
    }

    /**
     * Billing callbacks can arrive from other threads, so each round sleeps in real time and then
     * runs the main looper's clock forward: 20 × 50 ms gives 1 s of real waiting and 20 × 500 ms
     * gives 10 s of looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void aBuyEndsUnpaidAndTheAppStaysLocked() throws Exception {
        PremiumActivity activity = openPremium();
        PremiumViewModel model = activity.getViewModel();
        // the weekly plan's buy button, as the VIP page calls it
        model.subscribe(model.getWeeklyProduct().getValue(), activity);
        idle();
        assertFalse(MyApp.isUserVip());
        assertFalse(BillingHelper.isPurchased());
        // That tag belongs to the dialog a successful buy would add, so its absence shows no
        // reward was handed out.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("newVipGiftDialog"));
    }

    @Test
    public void aPurchaseHandedInIsRefusedByTheAppsVerification() throws Exception {
        PremiumActivity activity = openPremium();
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0\",\"packageName\":\"com.no.color.cn\",\"productId\":\"premium_weekly_new\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-0\",\"acknowledged\":false}", "");
        // The parsed state is PURCHASED, so the refusal on the next line comes from the app's own
        // verification and not from the purchase's state.
        assertEquals(Purchase.PurchaseState.PURCHASED, purchase.getPurchaseState());
        assertFalse(NoPixBillingConfigure.instance.verifyPurchase(Purchase2.Factory.create(purchase, null)));
        // The same purchase is fed straight to BillingHelper's listener with an OK result, as if
        // the store had reported it.
        BillingHelper.getInstance().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        idle();
        assertFalse(BillingHelper.isPurchased());
        assertFalse(MyApp.isUserVip());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("newVipGiftDialog"));
    }

    @Test
    public void aFailedBillingConnectionTakesTheErrorBranch() throws Exception {
        PremiumActivity activity = openPremium();
        // The callbacks are recorded in the order they arrive, so the assertion below checks both
        // which callbacks ran and their order.
        List<String> heard = new ArrayList<>();
        BillingHelper.launchBillingFlow(activity, activity, "premium_weekly_new", null, new PurchaseListener2() {
            @Override
            public void onPurchasesUpdatedStart() {
                heard.add("start");
            }

            @Override
            public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
                heard.add("end " + success);
            }

            @Override
            public void onLaunchError(String msg) {
                heard.add("error " + msg);
            }
        });
        idle();
        // The launch error comes before the end callback, and onPurchasesUpdatedStart is never
        // heard, so the flow stops before any purchase update.
        assertEquals(Arrays.asList("error billing not connected", "end false"), heard);
        assertFalse(MyApp.isUserVip());
    }
}
