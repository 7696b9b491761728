package com.melritor.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.free_diy.view.AppPreferenceHolder;
import com.gardebex.free_diy.view.ColorRegion;
import com.no.color.cn.R;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.kt_activity.NewColorShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import static com.melritor.ui.activity.NewColorActivityTest.fillEveryCell;
import static com.melritor.ui.activity.NewColorActivityTest.idle;
import static com.melritor.ui.activity.NewColorActivityTest.next;
import static com.melritor.ui.activity.NewColorActivityTest.open;
import static com.melritor.ui.activity.NewColorActivityTest.pinch;
import static com.melritor.ui.activity.NewColorActivityTest.toMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Colouring: the finished picture saved to the gallery from its share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorShareSaveTest {

    /** A finished picture's save button clicked, then its share screen built. */
    static NewColorShareActivity shareScreen(NewColorActivity activity) throws Exception {
        activity.binding.head.ivSave.performClick();
        Intent share = next();
        NewColorShareActivity screen = Robolectric.buildActivity(NewColorShareActivity.class, share).setup().get();
        idle(3);
        return screen;
    }

    @Test
    public void savingThePhotoPutsTheFinishedPictureInTheGallery() throws Exception {
        // Host: the photo's pixels are drawn in Robolectric's native graphics, where the screens' endless animations
        // would hold the clock: the phone's animations are off, the edit guide was seen, the zoom guide is ended
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        toMain();
        AppPreferenceHolder.getInstance().preferenceStore.put("again_open_edit", Boolean.TRUE);
        NewColorActivity activity = open("animals/cat.png");
        View canvas = activity.binding.edit.glEditView;
        pinch(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 25, 50);
        pinch(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 50, 25);
        fillEveryCell(activity);
        NewColorShareActivity screen = shareScreen(activity);
        File photo = saveThePhoto(screen);
        List<Intent> told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(photo.getName(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_DCIM + "/NoColor/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // the photo shows the finished picture in its colours (each colour's tile), not its numbers
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        for (ColorRegion cell : activity.getPresenter().colorData.colorData.overlays) {
            if (cell.number != -1) assertTrue(Integer.toHexString(cell.targetColor), shows(pixels, cell.targetColor));
        }
        // the media scanner is told, and the user
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", told.get(0).getAction());
        assertEquals(screen.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }

    /** Whether a pixel is the colour, give or take the JPEG's rounding. */
    static boolean shows(int[] pixels, int color) {
        for (int p : pixels) {
            if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                    + Math.abs(Color.blue(p) - Color.blue(color)) < 12) return true;
        }
        return false;
    }

    /** Whether a shown text of the word lies on the button, and the button is shown with a size. */
    static boolean wordOn(View root, View button, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        Rect on = new Rect(), text = new Rect();
        boolean shown = button.isShown() && button.getWidth() > 0 && button.getHeight() > 0 && button.getGlobalVisibleRect(on);
        for (View v : found) {
            if (shown && v.isShown() && v.getGlobalVisibleRect(text) && on.contains(text)) return true;
        }
        return false;
    }

    /** The share screen's save to the gallery, as a photo: the file it is written to. */
    static File saveThePhoto(NewColorShareActivity screen) throws Exception {
        File photo = screen.getPresenter().getPhotoFile();
        // Host: Android's media store writes an inserted image at its relative path; Robolectric's has no provider,
        // so the first insert's stream is pointed at that file, as a phone's would be
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), () -> {
            try {
                return new FileOutputStream(photo);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        screen.onSaveToAlbum();
        shadowOf(Looper.getMainLooper()).idle();
        // save asks video or photo, each a button with its word: the finger takes the photo
        View choose = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        View photoButton = choose.findViewById(R.id.ivPhoto);
        assertTrue(wordOn(choose, choose.findViewById(R.id.ivVideo), screen.getString(R.string.color_share_video_title)));
        assertTrue(wordOn(choose, photoButton, screen.getString(R.string.select_photo)));
        Finger.tap(photoButton);
        // the photo is drawn and saved on a worker thread; the main thread then tells the user
        List<Intent> told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int s = 0; told.isEmpty() && s < 30; s++) idle(1);
        idle(1);
        return photo;
    }
}
