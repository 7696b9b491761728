package com.melritor.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.mvp.presenter.PixelPresenterAutoBundle;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.DiyActivityTest;
import com.no.color.cn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo to pixel from the Create tab's Create button and its dialog's gallery entry: crop (PreActivity), size and convert (PixelActivity), open to colour. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToPixelTest {
    @After
    public void reset() throws Exception {
        PremiumWalk.reset();
    }

    public static File photo(File dir) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(50, 50, 150, 150, paint);
        File file = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aPhotoIsCroppedSizedTurnedToPixelsAndOpenedToColour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = PremiumWalk.main();
        // the community is open: the Create tab is NewCreateFragment; its Studio page's Create button opens the dialog with the gallery entry
        CommunityFromStart.createTab(main);
        PixelActivity pixel = pixels(main);
        PixelPresenter presenter = pixel.getPresenter();
        assertNotNull("the picture is turned to pixels", presenter.croppedBitmap);
        assertEquals(70, Math.max(presenter.croppedBitmap.getWidth(), presenter.croppedBitmap.getHeight()));

        // the pixels open to colour (the colouring screen itself: NewColorActivityTest; built here it spins in an endless animation's frames)
        pixel.binding.ivConfirm.performClick();
        DiyActivityTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent colour = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(colour), colour.getComponent().getClassName().contains("Color"));
    }

    /** The Create tab's Studio: its Create, the dialog's gallery, the photo picked and cropped: the pixel screen once its picture is turned to pixels. */
    static PixelActivity pixels(MainActivity main) throws Exception {
        return pixels(main, photo(RuntimeEnvironment.getApplication().getCacheDir()));
    }

    /** The same walk with the given picture picked in the gallery. */
    static PixelActivity pixels(MainActivity main, File picked) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View create = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewCreateFragment) create = f.getView();
        }
        assertTrue(ComposeClicks.click(create, main.getString(R.string.studio)));
        CommunityFromStart.idle(500);
        assertTrue(ComposeClicks.click(create, main.getString(R.string.create)));
        CommunityFromStart.idle(200);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the dialog lays out its rows", dialog.getWidth() > 0 && dialog.getHeight() > 0);
        assertTrue(ComposeClicks.click(dialog, main.getString(R.string.gallery)));
        CommunityFromStart.idle(200);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(app).getNextStartedActivity(); // the system's picker
        PreActivity pre = (PreActivity) PremiumWalk.open(main, a -> shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked))));
        PixelActivity pixel = (PixelActivity) PremiumWalk.open(pre, a -> pre.binding.ivConfirm.performClick());
        DiyActivityTest.await(() -> pixel.getPresenter().croppedBitmap != null);
        return pixel;
    }

    /** A picked photo larger than the screen is scaled down to fit within it on both sides before it is cropped. */
    @Test
    public void aPhotoLargerThanTheScreenIsFittedWithinIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = PremiumWalk.main();
        File wide = new File(app.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(wide)) {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreActivity pre = (PreActivity) PremiumWalk.open(main, a -> a.startActivity(
                new Intent(a, PreActivity.class).putExtra(CreamExtends.EXTRA_MAIN_PIC, wide.getAbsolutePath())));
        DisplayMetrics screen = new DisplayMetrics();
        pre.getWindowManager().getDefaultDisplay().getMetrics(screen);
        // 2000x1000 on a taller screen: the width is the side that has to give way
        assertEquals(screen.widthPixels, pre.scaledBitmap.getWidth());
        assertTrue(pre.scaledBitmap.getHeight() <= screen.heightPixels);
    }

    /** The size bar's rule: steps of 10 from 40, up to 150 for a picture that is not square (a square one goes on to the jigsaw sizes); the longer side of the picture becomes that many cells. */
    @Test
    public void theSizeBarSetsTheCellsOfTheLongerSide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = PremiumWalk.main();
        PixelPresenterAutoBundle bundle = new PixelPresenterAutoBundle();
        bundle.picPath = photo(app.getCacheDir()).getAbsolutePath();
        bundle.isSquare = false;
        PixelActivity pixel = (PixelActivity) PremiumWalk.open(main, bundle::startActivity);
        PixelPresenter presenter = pixel.getPresenter();
        DiyActivityTest.await(() -> presenter.croppedBitmap != null);
        // the 300x200 photo at the starting 70: 70 cells across, fewer down
        assertEquals(70, presenter.croppedBitmap.getWidth());
        assertTrue(presenter.croppedBitmap.getHeight() < 70);
        SeekBar bar = pixel.binding.sbSize;
        int[][] progressToSize = {{0, 40}, {3, 70}, {11, 150}, {20, 150}};
        for (int[] ps : progressToSize) {
            bar.setProgress(ps[0]);
            assertEquals(String.valueOf(ps[1]), pixel.binding.tvSize.getText().toString());
            assertEquals(ps[1], presenter.cellSize);
        }
    }
}
