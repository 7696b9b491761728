package com.melritor.run;

import com.melritor.guide.activity.GuideWalk;
import com.melritor.guide.activity.WelcomeActivity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melritor.MyApp;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, from behind its purchase check: the manifest's MyApp, the launcher splash, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class StartTest {
    @Test
    public void theStartReachesMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int s = 0; next == null && s < 30; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        // a first start: the guide, skipped
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        next = GuideWalk.skip(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!main.isFinishing());
        // MainActivity stays: nothing restarts the app from it
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
