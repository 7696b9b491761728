package com.melritor.ui.compose_fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.gardebex.free_diy.view.CameraResultCallback;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyActivityTest;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.CreateViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Create tab's studio lists the user's drafts: a DIY canvas saved shows under In progress at once, and a tap continues it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CreateDraftsTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedCanvasIsListedInProgressAtOnceAndContinues() throws Exception {
        MainActivity main = PremiumWalk.main();
        SharedPrefs.putBoolean(main, "FINGER_BOMB", false);
        // the Create tab, its Studio page: nothing in progress yet
        CommunityFromStart.createTab(main);
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) tab = f.getView();
        View create = tab;
        assertTrue(ComposeClicks.click(create, main.getString(com.no.color.cn.R.string.studio)));
        CommunityFromStart.idle(500);
        String inProgress = main.getString(com.no.color.cn.R.string.in_progress);
        assertTrue(PremiumWalk.texts(main).contains(inProgress));

        // its DIY canvas button: a 16 by 16 canvas, one tap drawn, saved and left
        DiyActivity diy = (DiyActivity) PremiumWalk.open(main, a -> {
            assertTrue(ComposeClicks.click(create, main.getString(com.no.color.cn.R.string.diy_canvas)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the dialog is laid out
            Dialog sizes = ShadowDialog.getLatestDialog();
            for (int size : new int[]{ViewIds.diy_level_16, ViewIds.diy_level_32, ViewIds.diy_level_64, ViewIds.diy_level_128}) {
                assertTrue("the dialog shows its sizes", sizes.findViewById(size).getHeight() > 0);
            }
            Finger.tap(sizes.findViewById(ViewIds.diy_level_16));
        });
        DiyPresenter presenter = diy.getPresenter();
        DiyActivityTest.await(() -> presenter.viewHelper != null);
        assertEquals("a canvas of that size", 16, presenter.viewHelper.dataHelper.getMWidth());
        diy.findViewById(ViewIds.diy_paint).performClick();
        DiyActivityTest.tap(diy.binding.diyTouchView, presenter.viewHelper.containerRect);
        int steps = presenter.viewHelper.dataHelper.getAllSteps().size();
        assertTrue("the tap left a step", steps > 0);
        String path = presenter.workPath;
        diy.exitCanvas(true);
        DiyActivityTest.await(() -> DataBaseManager.getInstance().queryDiyPageByPath(path) != null);

        // back on the Studio, In progress counts the canvas at once
        CommunityFromStart.until(() -> PremiumWalk.texts(main).contains(inProgress + "(1)"));
        CommunityFromStart.idle(500);
        // its tile draws the canvas: the tapped cell on white
        View tile = create.findViewById(ViewIds.item_artwork);
        Bitmap drawn = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(drawn));
        int darkest = 255;
        for (int y = 0; y < drawn.getHeight(); y++) for (int x = 0; x < drawn.getWidth(); x++) darkest = Math.min(darkest, Color.red(drawn.getPixel(x, y)));
        assertEquals(Color.WHITE, drawn.getPixel(1, 1));
        assertTrue("the tapped cell is drawn", darkest < 128);

        // its tile opens the artwork's dialog, whose Color fill continues the canvas
        create.findViewById(ViewIds.item_container).performClick();
        CommunityFromStart.idle(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        DiyActivity again = (DiyActivity) PremiumWalk.open(main,
                a -> assertTrue(ComposeClicks.click(dialog, main.getString(com.no.color.cn.R.string.color_fill))));
        DiyActivityTest.await(() -> again.getPresenter().viewHelper != null);
        assertEquals(path, again.getPresenter().workPath);
        assertEquals(steps, again.getPresenter().viewHelper.dataHelper.getAllSteps().size());
    }

    /**
     * The Create tab's camera, clicked and cancelled: its click's flag ("camera_click") leaves the shared cache (MainPresenter).
     * The camera itself is not started here (the test manifest declares no FileProvider); the tab's camera callback gets the cancel.
     */
    @Test
    public void aCancelledCameraClearsItsClick() throws Exception {
        MainActivity main = PremiumWalk.main();
        CreateViewModel create = CommunityFromStart.createTab(main);
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) tab = f;
        create.getMCache().put("camera_click", true);
        new CameraResultCallback(create.getCreamExtends(), tab).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
        CommunityFromStart.idle(100);
        assertFalse(create.getMCache().containsKey("camera_click"));
    }
}
