package com.melritor.ui.kt_activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.mvp.presenter.DiyPresenterAutoBundle;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.CreateFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The DIY canvas, reached from the start behind the purchase check: drawn with each tool, saved and opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class DiyActivityTest {
    /**
     * Lets the clock run until done holds (up to 20 s of clock); past that it waits on without moving the clock, until
     * 20 s have passed since it began, for work off the main thread, which a loaded machine slows.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        for (int s = 0; !done.getAsBoolean() && (s < 100 || System.currentTimeMillis() < end); s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(s < 100 ? 200 : 0));
        }
    }

    public static void tap(View view, Rect at) {
        long t = SystemClock.uptimeMillis();
        float x = at.exactCenterX(), y = at.exactCenterY();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The screen rectangle of a cell of the canvas. */
    public static Rect onScreen(DiyViewHelper helper, DiyBox box) {
        RectF r = new RectF(box.getMColorRect());
        helper.matrix.mapRect(r);
        Rect at = new Rect();
        r.round(at);
        return at;
    }

    @After
    public void reset() throws Exception {
        PremiumWalk.reset();
    }

    /** A new 16 by 16 canvas, opened from the start as a user does. */
    public static DiyActivity newCanvas(MainActivity main) throws Exception {
        // the settings' tap animation off: its hearts fade out only as they are drawn, which Robolectric doesn't do here
        SharedPrefs.putBoolean(main, "FINGER_BOMB", false);
        // the community is open: the Create tab is NewCreateFragment, whose studio page's "DIY canvas" button opens the canvas dialog
        boolean newCreate = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) newCreate |= f instanceof NewCreateFragment;
        assertTrue("the Create tab", newCreate);
        DiyActivity diy = (DiyActivity) PremiumWalk.open(main, a -> {
            CreateFragment.openCanvas(main);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the dialog is laid out
            Dialog sizes = ShadowDialog.getLatestDialog();
            Finger.tap(sizes.findViewById(ViewIds.diy_level_16));
        });
        await(() -> diy.getPresenter().viewHelper != null);
        assertNotNull("the canvas loads", diy.getPresenter().viewHelper);
        return diy;
    }

    @Test
    public void aNewCanvasIsDrawnWithEachToolSavedAndShownAgain() throws Exception {
        MainActivity main = PremiumWalk.main();
        DiyActivity diy = newCanvas(main);
        DiyPresenter presenter = diy.getPresenter();
        View canvas = diy.binding.diyTouchView;
        assertTrue("the canvas has room on the screen", canvas.getHeight() > 0);
        int[] tools = {ViewIds.diy_paint, ViewIds.diy_bucket, ViewIds.diy_erase, ViewIds.diy_paint};
        for (int tool : tools) {
            diy.findViewById(tool).performClick();
            tap(canvas, presenter.viewHelper.containerRect);
        }
        diy.findViewById(ViewIds.diy_pick).performClick();
        tap(canvas, presenter.viewHelper.containerRect);
        int steps = presenter.viewHelper.dataHelper.getAllSteps().size();
        assertTrue("each tool leaves a step", steps >= 3);

        String path = presenter.workPath;
        diy.exitCanvas(true);
        await(() -> DataBaseManager.getInstance().queryDiyPageByPath(path) != null);
        DiyDrawWork saved = DataBaseManager.getInstance().queryDiyPageByPath(path);
        assertNotNull("the drawing is saved", saved);
        assertEquals(16, saved.getWidth());

        DiyPresenterAutoBundle again = new DiyPresenterAutoBundle();
        again.filePath = path;
        DiyActivity reopened = (DiyActivity) PremiumWalk.open(main, again::startActivity);
        await(() -> reopened.getPresenter().viewHelper != null);
        assertEquals(steps, reopened.getPresenter().viewHelper.dataHelper.getAllSteps().size());
    }

    @Test
    public void theEyedroppersColourIsTheOneThePenDrawsWith() throws Exception {
        DiyActivity diy = newCanvas(PremiumWalk.main());
        DiyViewHelper helper = diy.getPresenter().viewHelper;
        View canvas = diy.binding.diyTouchView;
        DiyBox drawn = helper.dataHelper.getMBoxMap().get(8 * 16 + 8), blank = helper.dataHelper.getMBoxMap().get(8 * 16 + 4);
        tap(canvas, onScreen(helper, drawn));
        assertEquals("the pen starts black", Color.BLACK, drawn.getMDrawColor());
        // the eyedropper on a cell left white, then the pen on the black one
        diy.findViewById(ViewIds.diy_pick).performClick();
        tap(canvas, onScreen(helper, blank));
        diy.findViewById(ViewIds.diy_paint).performClick();
        tap(canvas, onScreen(helper, drawn));
        assertEquals(Color.WHITE, drawn.getMDrawColor());
    }

    @Test
    public void aSlowDragMovesTheCanvasAndPaintsNothing() throws Exception {
        DiyActivity diy = newCanvas(PremiumWalk.main());
        DiyViewHelper helper = diy.getPresenter().viewHelper;
        View canvas = diy.binding.diyTouchView;
        float[] before = new float[9], after = new float[9];
        helper.matrix.getValues(before);
        int steps = helper.dataHelper.getAllSteps().size();
        // a finger drawn slowly to the right: 40 px in 4 px moves, lifted within 300 ms
        long t = SystemClock.uptimeMillis();
        float x = helper.containerRect.exactCenterX(), y = helper.containerRect.exactCenterY();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + 4 * i, y, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + 40, y, 0));
        helper.matrix.getValues(after);
        assertEquals("the canvas follows the finger", 40f, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 1f);
        assertEquals("the drag paints no cell", steps, helper.dataHelper.getAllSteps().size());
    }

    @Test
    public void aQuickSecondTapOnTheColourPickerLeavesItOpen() throws Exception {
        DiyActivity diy = newCanvas(PremiumWalk.main());
        View picker = diy.binding.diyBottomLayout.colorPickSubContainer;
        picker.performClick();
        picker.performClick(); // while the picker is still sliding open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the picker is open", View.VISIBLE, diy.binding.diyBottomLayout.colorPickArrow.getVisibility());
        assertEquals(0f, diy.binding.diyBottomLayout.getRoot().getTranslationY(), 0f);
    }
}
