package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Intent;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The VIP packs screen and the gems screen, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class VipPackageActivityTest {
    @Test
    public void theVipPacksScreenOpens() throws Exception {
        // the VIP pack tile's click (VipPackageUi)
        Activity packs = PremiumWalk.open(PremiumWalk.main(), m -> m.startActivity(new Intent(m, VipPackageActivity.class)));
        assertTrue(packs instanceof VipPackageActivity);
        assertFalse(packs.isFinishing());
    }

    @Test
    public void theGemsScreenOpens() throws Exception {
        // the artwork page's gems entry (MultiActionClickListener5)
        Activity gems = PremiumWalk.open(PremiumWalk.main(), m -> {
            PixGemsActivityAutoBundle bundle = new PixGemsActivityAutoBundle();
            bundle.goToLoginActivity = true;
            bundle.startActivity(m);
        });
        assertTrue(gems instanceof PixGemsActivity);
        assertFalse(gems.isFinishing());
    }
}
