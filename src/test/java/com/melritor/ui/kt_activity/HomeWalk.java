package com.melritor.ui.kt_activity;

import com.melritor.guide.activity.GuideWalk;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.fragment.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;


import static org.robolectric.Shadows.shadowOf;

/**
 * The home jobs' way in (not a test): the servers' stand-ins started as StartApp starts them, then the screen that an
 * intent names, built as the app's own next screen, with the clock run on while the code waits.
 */
public final class HomeWalk {
    private HomeWalk() {
    }

    /**
     * Host: Robolectric runs every test in one process, where the app's statics outlive the Application it makes
     * anew for each test; EventBus's default instance, which the app installs once per process, is cleared so
     * that each test's start installs its own (as each start on Android is a new process).
     */
    public static void newProcess() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Runs the clock on, a second a step, until the app starts its next screen (up to half a minute); past that it
     * waits on without moving the clock (up to 20 s more) for work off the main thread, which a loaded machine slows.
     */
    public static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        long end = System.currentTimeMillis() + 20_000;
        for (int s = 0; next == null && (s < 30 || System.currentTimeMillis() < end); s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s < 30 ? 1 : 0));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** Builds the screen that the intent names. */
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the clock and the server threads run for the given seconds. */
    public static void settle(int seconds) throws InterruptedException {
        for (int s = 0; s < seconds; s++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The start from the launcher to MainActivity, as the app runs it. */
    public static MainActivity toMain() throws Exception {
        return toMain(0);
    }

    /**
     * The same, with MainActivity built the given seconds after the splash asks for it: the splash goes on after
     * its timer while the home data (the CDN's index, cached as "data_bean") may still be loading; the home
     * tab reads that data when it is built and again when the splash's load ends.
     */
    public static MainActivity toMain(int secondsForTheHomeData) throws Exception {
        MainActivity main = openMain(secondsForTheHomeData);
        settle(10);
        // the home's pages come with its data, loaded off the main thread, which a loaded machine slows
        ViewPager pages = ((HomeFragment) main.fragments.get(0)).binding.viewPager;
        CommunityFromStart.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0);
        return main;
    }

    /** The same, with MainActivity returned as soon as it is built. */
    public static MainActivity openMain(int secondsForTheHomeData) throws Exception {
        splash();
        Intent next = GuideWalk.skip(nextStarted());
        settle(secondsForTheHomeData);
        return open(next);
    }

    /** The launcher's screen, the splash, which starts loading the home data. */
    public static Activity splash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bundledFolders();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Host: Robolectric lists the bundled assets' nested paths ("pic" → "animals/detail") where Android lists the
     * folder ("animals"), so the splash's copy of the bundled data can't lay the category folders (it made each
     * file a folder, the guide's picture too); they are laid here as that copy lays them on Android.
     */
    public static void bundledFolders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] bundled = app.getAssets().list("pic");
        for (String path : bundled) {
            new File(app.getFilesDir(), "local/" + path).getParentFile().mkdirs();
        }
    }
}
