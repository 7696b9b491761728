package com.melritor.ui.activity;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.no.color.cn.R;
import com.telbelix.vick.integration.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The premium page with its VIP and store tabs, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NewPremiumActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    private static NewPremiumActivity openPremium() throws Exception {
        // the lock dialog's premium entry (LockHelper)
        return (NewPremiumActivity) PremiumWalk.open(PremiumWalk.main(), m -> AppManager.Companion.getInstance().startActivity(NewPremiumActivity.class));
    }

    @Test
    public void opensWithItsVipAndStoreTabs() throws Exception {
        NewPremiumActivity premium = openPremium();
        assertFalse(premium.isFinishing());
        assertEquals(2, premium.pagerAdapter.getCount());
        List<String> texts = PremiumWalk.texts(premium);
        assertTrue(texts.toString(), texts.contains(premium.getString(R.string.promotion_store)));
    }
}
