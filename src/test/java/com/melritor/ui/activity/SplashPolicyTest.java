package com.melritor.ui.activity;

import android.app.Dialog;

import com.gardebex.free_diy.view.PreferenceUtils;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.no.color.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The first start's privacy policy: the splash hands over through the ad module (CommonAdUmManager.showPolicy; on a
 * first start the module goes straight to MainActivity), whose presenter shows the policy with the module's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class SplashPolicyTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    /** The shown dialog whose buttons include the text, clicked; null if none shows it. */
    private static Dialog click(MainActivity main, int text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && ComposeClicks.click(d.getWindow().getDecorView(), main.getString(text))) return d;
        }
        return null;
    }

    @Test
    public void aFirstStartShowsThePolicyAndAgreeingGoesOnInMain() throws Exception {
        MainActivity main = HomeWalk.toMain();
        assertTrue(PreferenceUtils.getBoolean(main, "first_open_app", true));
        Dialog policy = click(main, R.string.policy_agree);
        assertNotNull(policy);
        HomeWalk.settle(1);
        assertFalse(policy.isShowing());
        assertFalse(main.isFinishing());
        // the next start is no first start
        assertFalse(PreferenceUtils.getBoolean(main, "first_open_app", true));
    }

    @Test
    public void refusingThePolicyClosesTheApp() throws Exception {
        MainActivity main = HomeWalk.toMain();
        Dialog policy = click(main, R.string.policy_refuse);
        assertNotNull(policy);
        HomeWalk.settle(1);
        assertFalse(policy.isShowing());
        assertTrue(main.isFinishing());
        assertTrue(PreferenceUtils.getBoolean(main, "first_open_app", true));
    }
}
