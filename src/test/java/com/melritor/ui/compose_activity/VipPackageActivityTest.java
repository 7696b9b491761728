/*
 * Robolectric test that starts the VIP packs screen from the main screen, under the purchase-check
 * shadow, and checks that it opens without finishing.
 */
package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Intent;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The VIP packs screen, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class VipPackageActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    public void theVipPacksScreenOpens() throws Exception {
        // the VIP pack tile's click (VipPackageUi)
        Activity packs = PremiumWalk.open(PremiumWalk.main(), m -> m.startActivity(new Intent(m, VipPackageActivity.class)));
        // PremiumWalk.open returns the newly started activity, so the type check confirms the
        // intent reached this screen.
        assertTrue(packs instanceof VipPackageActivity);
        assertFalse(packs.isFinishing());
    }
}
