package com.melritor.guide.activity;

import android.content.Intent;
import android.os.Looper;

import com.no.color.cn.R;

import com.melritor.ui.kt_activity.HomeWalk;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The first run's guide on the way from the splash (not a test): a first start goes through WelcomeActivity and
 * ColorGuideActivity before MainActivity.
 */
public final class GuideWalk {
    private GuideWalk() {
    }

    /** The app's next screen (HomeWalk.nextStarted). */
    public static Intent next() throws InterruptedException {
        return HomeWalk.nextStarted();
    }

    /** The guide screen, built from its intent, once its picture's load has ended. */
    static ColorGuideActivity guide(Intent intent) throws InterruptedException {
        return loaded(Robolectric.buildActivity(ColorGuideActivity.class, intent).setup().get());
    }

    /** Runs the clock on until the guide's picture is loaded (off the main thread; the loading dialog goes 800 ms after). */
    public static ColorGuideActivity loaded(ColorGuideActivity guide) throws InterruptedException {
        for (int s = 0; s < 30 && (guide.guideController == null || guide.loadDialog != null); s++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return guide;
    }

    /**
     * Past the guide as a user who skips it, when the screen that the splash started is the guide's: returns the
     * intent of the screen after it (MainActivity); any other intent is returned as it is.
     */
    public static Intent skip(Intent next) throws Exception {
        if (next == null || !WelcomeActivity.class.getName().equals(next.getComponent().getClassName())) {
            return next;
        }
        Robolectric.buildActivity(WelcomeActivity.class, next).setup();
        ColorGuideActivity guide = guide(next());
        guide.findViewById(R.id.skip).performClick();
        return next();
    }
}
