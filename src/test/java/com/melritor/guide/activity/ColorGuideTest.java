/*
 * Drives the first-run guide under Robolectric, from the splash through WelcomeActivity and
 * ColorGuideActivity to MainActivity, using the HomeWalk and GuideWalk helpers. The first test
 * paints every region of the guide picture and expects the finish dialog to start MainActivity.
 * The second stops the guide while its picture loads and checks that no loading dialog is showing
 * after it resumes. HomeWalk.newProcess is called both before and after each test.
 */
package com.melritor.guide.activity;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melritor.guide.view.GuideTouchView;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.view.ImageSource;
import com.no.color.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The first run's guide: the splash starts it, its picture is painted by numbers with its two colours, then Main. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class ColorGuideTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    private static void tap(GuideTouchView view, RectF cell) {
        // DOWN and UP share one down time and the cell's centre and are 20 ms apart, so the view
        // receives a single short tap rather than a drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, cell.centerX(), cell.centerY(), 0));
    }

    @Test
    public void aFirstRunPaintsTheGuidePictureThenOpensMain() throws Exception {
        HomeWalk.splash();
        Intent next = HomeWalk.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        HomeWalk.open(next);
        ColorGuideActivity guide = GuideWalk.guide(HomeWalk.nextStarted());
        // The guide picture must have exactly two colours. Picking the first colour before tapping
        // makes the first taps paint that colour's cells.
        assertEquals(2, guide.guideController.model.sourceColors.size());
        guide.findViewById(R.id.color_first).performClick();
        ImageSource picture = guide.guideController.picture;
        // the cells in colour order: the first colour's, then (selected by the guide once those are done) the second's
        for (Integer region : picture.regionIds) {
            tap(guide.mTouchView, guide.mTouchView.getRectForRegion(picture, region));
        }
        HomeWalk.settle(1);
        assertEquals(View.VISIBLE, guide.mFirstDown.getVisibility());
        assertEquals(View.VISIBLE, guide.mSecondDown.getVisibility());
        // The finish dialog is found by its fragment tag. Its tutorial_finish button starts
        // MainActivity and finishes the guide.
        DialogFragment finish = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("guideTutorialFinishDialog");
        assertNotNull(finish);
        finish.getDialog().findViewById(R.id.tutorial_finish).performClick();
        Intent main = HomeWalk.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        HomeWalk.open(main);
    }

    /** Left for the home screen while its picture loads: back on the guide, the loading dialog has gone. */
    @Test
    public void bTheGuideLeftWhileItsPictureLoadsShowsNoLoadingOnReturn() throws Exception {
        HomeWalk.splash();
        HomeWalk.open(HomeWalk.nextStarted());
        // The screen is built directly rather than through GuideWalk.guide, so it can be paused
        // and stopped before its picture load ends.
        ActivityController<ColorGuideActivity> screen = Robolectric.buildActivity(ColorGuideActivity.class, HomeWalk.nextStarted()).setup();
        screen.pause().stop();
        // The test waits for the load to end while the screen is stopped; the resume after that is
        // the case under test.
        ColorGuideActivity guide = GuideWalk.loaded(screen.get());
        screen.start().resume();
        DialogFragment loading = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("newColorLoadDialog");
        // The test passes if the fragment is gone, has no dialog, or its dialog is not showing.
        assertTrue(loading == null || loading.getDialog() == null || !loading.getDialog().isShowing());
    }
}
