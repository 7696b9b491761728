package com.melritor.ui.kt_activity;

import com.melritor.guide.activity.GuideWalk;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The way to the settings screens from the start (behind the purchase check): splash, MainActivity, Artworks tab. */
public final class SettingsWalk {
    private SettingsWalk() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next activity that the app starts (HomeWalk.nextStarted: the clock run while the code waits, then its work off the main thread). */
    public static Intent next() throws InterruptedException {
        Intent next = HomeWalk.nextStarted();
        assertNotNull(next);
        return next;
    }

    /** Builds the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static MainActivity main() throws Exception {
        // EventBus keeps its default instance in a static that outlives the previous test's app on this JVM (on
        // Android each start is a new process); the app installs its own when it first posts
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // the same for AppCompat's list of live activities: the previous tests' activities, never destroyed, would
        // be recreated with every night mode change
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return open(GuideWalk.skip(next()));
    }

    /** The screen that a click on the view opens. */
    public static <T extends Activity> T click(View view) throws Exception {
        assertTrue(view.performClick());
        return open(next());
    }

    /** SettingActivity, opened by the setting button of the Artworks tab. */
    public static SettingActivity settings() throws Exception {
        return settings(main());
    }

    /** SettingActivity, opened from the given MainActivity's Artworks tab. */
    public static SettingActivity settings(MainActivity main) throws Exception {
        // the Artworks tab, as a tap on the bottom bar selects it
        main.binding.bottomNavigation.setModelIndex(4);
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        assertNotNull(mine);
        return click(mine.binding.headTool.mineSetting);
    }
}
