package com.melritor.ui.compose_activity.premium;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.gardebex.free_diy.view.StringResources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The premium screen (its subscription page), from the start, with no product details to show. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class PremiumActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    public void opensFromTheMinePagesStoreEntry() throws Exception {
        // the artworks page's store entry (MineOldFragment.openPremiumOrReward)
        PremiumActivity premium = (PremiumActivity) PremiumWalk.open(PremiumWalk.main(), m -> {
            PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
            bundle.fromMineCoin = true;
            bundle.startActivity(m);
        });
        assertFalse(premium.isFinishing());
        List<String> texts = PremiumWalk.texts(premium);
        // the plans' names with no price after them: no product details can be had
        assertTrue(texts.toString(), texts.contains(premium.getString(StringResources.product_weekly) + " "));
    }
}
