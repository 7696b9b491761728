/*
 * Robolectric test that opens the gems screen from the main screen with the login-first flag set,
 * under the purchase-check shadow. It checks that the screen stays open, shows a zero gem count
 * and the earn-more entry, and that a login screen was started after it. PremiumWalk is reset
 * after each test so the next one starts from the beginning.
 */
package com.melritor.ui.compose_activity;

import android.content.Intent;

import com.gardebex.free_diy.view.StringResources;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.activity.GlobalLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gems screen, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class PixGemsActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    public void theGemsScreenShowsTheUsersGemsAndAsksForLoginFirst() throws Exception {
        // the artworks page's gems entry (MultiActionClickListener5), which asks for login first
        PixGemsActivity gems = (PixGemsActivity) PremiumWalk.open(PremiumWalk.main(), m -> {
            PixGemsActivityAutoBundle bundle = new PixGemsActivityAutoBundle();
            bundle.goToLoginActivity = true;
            // With this on, Robolectric refuses to start any activity the manifest does not
            // declare, so an undeclared gems screen would fail here.
            shadowOf(m.getApplication()).checkActivities(true); // the screen is one the manifest declares
            bundle.startActivity(m);
        });
        assertFalse(gems.isFinishing());
        List<String> texts = PremiumWalk.texts(gems);
        // no gems yet, and the ways to earn more (the challenge and invite tasks)
        int own = texts.indexOf(gems.getString(StringResources.pix_own));
        // The gem count is the text just before the "own" label. A missing label gives -1 from
        // indexOf, so own > 0 also guards the own - 1 lookup.
        assertTrue(texts.toString(), own > 0 && texts.get(own - 1).equals("0"));
        assertTrue(texts.toString(), texts.contains(gems.getString(StringResources.pix_get_more)));
        // The login intent is the next one the application recorded after the gems screen started.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GlobalLoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
