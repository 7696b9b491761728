package com.melritor.guide.activity;

import android.content.Intent;

import com.no.color.cn.R;

import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.HomeWalk;

import org.robolectric.Robolectric;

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

    /** Runs the clock on until the guide's picture is loaded (off the main thread, which a loaded machine slows; the loading dialog goes 800 ms after). */
    public static ColorGuideActivity loaded(ColorGuideActivity guide) throws InterruptedException {
        CommunityFromStart.until(() -> guide.guideController != null && guide.loadDialog == null);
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
