package com.melritor.ui.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorRegion;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.NewColorShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import static com.melritor.ui.activity.NewColorActivityTest.cell;
import static com.melritor.ui.activity.NewColorActivityTest.idle;
import static com.melritor.ui.activity.NewColorActivityTest.next;
import static com.melritor.ui.activity.NewColorActivityTest.openHomePicture;
import static com.melritor.ui.activity.NewColorActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Colouring (issue 22): the finished picture saved to the gallery from its share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class ColorShareSaveTest {

    /** A home picture coloured to the end, its save button clicked, then its share screen built. */
    static NewColorShareActivity finishedShareScreen() throws Exception {
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        for (ColorRegion c = cell(canvas, canvas.selectorColor, true); ; c = cell(canvas, canvas.selectorColor, true)) {
            if (c == null) {
                ColorRegion other = cell(canvas, canvas.selectorColor, false);
                if (other == null) break;
                canvas.setSelectorColor(other.targetColor);
                continue;
            }
            tap(activity, c);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle(2);
        activity.binding.head.ivSave.performClick();
        Intent share = next(RuntimeEnvironment.getApplication());
        NewColorShareActivity screen = Robolectric.buildActivity(NewColorShareActivity.class, share).setup().get();
        idle(3);
        return screen;
    }

    @Test
    public void savingThePhotoPutsTheFinishedPictureInTheGallery() throws Exception {
        NewColorShareActivity screen = finishedShareScreen();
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
        // save asks video or photo: the photo
        MaterialDialog choose = (MaterialDialog) ShadowDialog.getLatestDialog();
        choose.getCustomView().findViewById(R.id.ivPhoto).performClick();
        // the photo is drawn and saved on a worker thread; the main thread then tells the user
        List<Intent> told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int s = 0; told.isEmpty() && s < 30; s++) idle(1);
        idle(1);
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(photo.getName(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_DCIM + "/NoColor/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(photo.length() > 0);
        // the media scanner is told, and the user
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", told.get(0).getAction());
        assertEquals(screen.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
    }
}
