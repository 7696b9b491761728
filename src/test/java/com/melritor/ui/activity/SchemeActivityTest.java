package com.melritor.ui.activity;

import com.melritor.guide.activity.GuideWalk;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deep links: a VIEW link into the closed app goes Splash → Main, which claims the link's code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class SchemeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent link(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("nopix://open?" + query));
        view.setPackage(app.getPackageName());
        return view;
    }

    /** Follows the link from SchemeActivity (the manifest's VIEW entry) to MainActivity. */
    private MainActivity follow(Intent view) throws Exception {
        SchemeActivity scheme = HomeWalk.open(new Intent(view).setClass(app, SchemeActivity.class));
        assertTrue(scheme.isFinishing());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        HomeWalk.open(splash);
        // a first start: past the guide
        Intent main = GuideWalk.skip(HomeWalk.nextStarted());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = HomeWalk.open(main);
        HomeWalk.settle(5);
        return activity;
    }

    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void aLinkWithACodeReachesItsClaim() throws Exception {
        // a code for reward type 1, made as the app reads codes (Hashids over its CDKEY salt, which the host's
        // stand-in for the key library answers)
        String code = new org.hashids.Hashids(com.melritor.utils.VerifyUtil.getCDKEYSalt(), 8, "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789").encode(1);
        follow(link("CDKEY=" + code));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotNull(reward);
        assertTrue(reward.isShowing());
    }

    @Test
    public void theLinksQueryNamesTheBonusTheLimitCodeAndTheGemCode() throws Exception {
        Intent view = link("id=b7&CDKEY=K1&CDKEY_1=G1");
        SchemeActivity scheme = HomeWalk.open(new Intent(view).setClass(app, SchemeActivity.class));
        assertEquals("b7", scheme.bonusParams.get("bonusId"));
        assertEquals("K1", scheme.bonusParams.get("limitBonusCode"));
        assertEquals("G1", scheme.bonusParams.get("gemBonusCode"));
    }

    @Test
    public void aLaunchWithNoActionIsAPushEntry() throws Exception {
        SchemeActivity scheme = HomeWalk.open(new Intent(app, SchemeActivity.class));
        assertTrue(SchemeActivity.pushLaunched);
        assertTrue(scheme.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkIntoTheRunningAppLeavesMainOnTop() throws Exception {
        HomeWalk.toMain();
        SchemeActivity scheme = HomeWalk.open(new Intent(link("CDKEY=K2")).setClass(app, SchemeActivity.class));
        assertNull(shadowOf(app).getNextStartedActivity());
        // the screens above Main are finished (the link's own screen among them); nothing starts again
        assertTrue(scheme.isFinishing());
    }
}
