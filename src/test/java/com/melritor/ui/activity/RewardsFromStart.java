package com.melritor.ui.activity;

import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.guide.activity.GuideWalk;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melritor.ui.kt_activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The rewards jobs begin as the app does: the launcher splash (behind the purchase check), then MainActivity. */
final class RewardsFromStart {
    private RewardsFromStart() {}

    static ActivityController<MainActivity> main() throws Exception {
        // One process runs one Application; the host runs one per test in the same JVM, and the app's EventBus
        // provider installs the default bus once per process: the previous test's bus is let go.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // the splash goes on once its load (off the main thread, which a loaded machine slows) has ended
        Intent next = HomeWalk.nextStarted();
        assertNotNull(next);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, GuideWalk.skip(next)).setup();
        idle(200);
        return main;
    }

    /** Lets the main looper's clock run (the code's own delays) and the io threads finish. */
    static void idle(long millis) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        }
    }
}
