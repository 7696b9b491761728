package com.melritor.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.mvp.presenter.PixelPresenterAutoBundle;
import android.widget.SeekBar;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo to pixel from the Create tab's gallery entry: crop (PreActivity), size and convert (PixelActivity), open to colour. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class PhotoToPixelTest {
    static Intent nextStarted(Application app) throws InterruptedException {
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int s = 0; next == null && s < 30; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int s = 0; !done.getAsBoolean() && s < 100; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    static File photo(File dir) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        android.graphics.Paint paint = new android.graphics.Paint();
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(app)).setup().get();
        // with the community off (as here) the Create tab is CreateFragment, else NewCreateFragment
        CreateFragment create = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreateFragment) create = (CreateFragment) f;
        }
        assertNotNull("the Create tab", create);
        create.onGalleryClick$$2d56722fa3035d2823a8957dff576eec$$AndroidAOP(null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = photo(app.getCacheDir());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = nextStarted(app);
        assertEquals(PreActivity.class.getName(), crop.getComponent().getClassName());
        PreActivity pre = Robolectric.buildActivity(PreActivity.class, crop).setup().get();
        pre.binding.ivConfirm.performClick();

        Intent size = nextStarted(app);
        assertEquals(PixelActivity.class.getName(), size.getComponent().getClassName());
        PixelActivity pixel = Robolectric.buildActivity(PixelActivity.class, size).setup().get();
        PixelPresenter presenter = pixel.getPresenter();
        await(() -> presenter.croppedBitmap != null);
        assertNotNull("the picture is turned to pixels", presenter.croppedBitmap);
        assertEquals(70, Math.max(presenter.croppedBitmap.getWidth(), presenter.croppedBitmap.getHeight()));

        pixel.binding.ivConfirm.performClick();
        await(pixel::isFinishing);
        assertTrue(pixel.isFinishing());
        Intent colour = nextStarted(app);
        assertNotNull("colouring opens", colour);
        assertTrue(colour.getComponent().getClassName(), colour.getComponent().getClassName().contains("Color"));
    }

    /** The size bar's rule: steps of 10 from 40, up to 150 for a picture that is not square (a square one goes on to the jigsaw sizes); the longer side of the picture becomes that many cells. */
    @Test
    public void theSizeBarSetsTheCellsOfTheLongerSide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PixelPresenterAutoBundle bundle = new PixelPresenterAutoBundle();
        bundle.picPath = photo(app.getCacheDir()).getAbsolutePath();
        bundle.isSquare = false;
        bundle.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        PixelActivity pixel = Robolectric.buildActivity(PixelActivity.class, nextStarted(app)).setup().get();
        PixelPresenter presenter = pixel.getPresenter();
        await(() -> presenter.croppedBitmap != null);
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
