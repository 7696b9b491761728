package com.melritor.ui.compose_activity.community_detail_activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;

import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.StringResources;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.gardebex.free_diy.view.AppPreferenceHolder;

import com.melritor.dao.table.PostBean;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.CommunityDetailViewModel;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.PostLikeOrUnLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A post of the feed opens (as a click on it does); a tap on its heart likes it, a second unlikes it: the shared count moves each time. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CommunityPicDetailTest {
    public static CommunityPicDetailActivity open(MainActivity main) throws Exception {
        return open(main, 0);
    }

    /** The feed's post with this id (0: its first post) opens. */
    public static CommunityPicDetailActivity open(MainActivity main, long postId) throws Exception {
        CreateViewModel feed = CommunityFromStart.createTab(main);
        CommunityFromStart.until(() -> find(feed, postId) != null);
        PostBean post = find(feed, postId);
        CommunityPicDetailActivityKtKt.goToDetailActivity(post);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        CommunityPicDetailActivity detail = Robolectric.buildActivity(CommunityPicDetailActivity.class, intent).setup().get();
        CommunityFromStart.idle(200);
        assertEquals(post.getPostId(), detail.getViewModel().getPostBean().getPostId());
        return detail;
    }

    private static PostBean find(CreateViewModel feed, long postId) {
        for (PostBean p : feed.getForYouData().getItems()) if (postId == 0 || p.getPostId() == postId) return p;
        return null;
    }

    @Test
    public void aPostOpensAndATapOnItsHeartLikesIt() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.publish("ada", "cat");
        CommunityFromStart.signIn("liker");
        CommunityPicDetailActivity detail = open(main);
        CommunityDetailViewModel model = detail.getViewModel();
        View screen = detail.getWindow().getDecorView();
        long before = model.getLikeOrUnLike().favoritesCountState(model.getPostBean()).getValue();
        // the heart beside the count: it plays its animation, then likes
        assertTrue(ComposeClicks.clickBefore(screen, PostLikeOrUnLike.CountFormatter.INSTANCE.format(before)));
        CommunityFromStart.until(() -> model.getLikeOrUnLike().likeState(model.getPostBean().getPostId()).getValue());
        assertEquals(before + 1, (long) model.getLikeOrUnLike().favoritesCountState(model.getPostBean()).getValue());
        // a second tap unlikes: the count goes back
        CommunityFromStart.idle(100);
        assertTrue(ComposeClicks.clickBefore(screen, PostLikeOrUnLike.CountFormatter.INSTANCE.format(before + 1)));
        CommunityFromStart.until(() -> !model.getLikeOrUnLike().likeState(model.getPostBean().getPostId()).getValue());
        assertEquals(before, (long) model.getLikeOrUnLike().favoritesCountState(model.getPostBean()).getValue());
    }

    /** A like whose request cannot go out (the like state's API not yet set): the heart and the count go back. */
    @Test
    public void aLikeThatDoesNotGoThroughIsUndone() throws Exception {
        CommunityFromStart.signIn("liker");
        PostBean post = new PostBean();
        post.setPostId(9001);
        post.setFavoritesCount(3);
        PostLikeOrUnLike likes = new PostLikeOrUnLike();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> likes.likePostOrUnlikePost(1, post, "detail", c));
        assertFalse(likes.likeState(9001).getValue());
        assertEquals(3, (long) likes.favoritesCountState(post).getValue());
    }

    /** Ada's post of the picture, opened to its detail by another user. */
    private static CommunityPicDetailActivity openedByAnother(Bitmap picture, String tag) throws Exception {
        // the phone's animations off: the colouring screen's endless guide animation would hold the clock
        android.provider.Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        long postId = CommunityFromStart.publish(CommunityFromStart.signIn("ada"), picture, tag);
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.signIn("colourer");
        return open(main, postId);
    }

    /**
     * Another user's post, its picture a full address in the stand-in's bucket: the feed's card fetches it and keeps it
     * where the detail reads it; "Color it" opens the colouring screen on that picture, cell for cell.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPostsPictureShowsOnItsCardAndColourItOpensItCellForCell() throws Exception {
        Bitmap picture = picture(16);
        CommunityPicDetailActivity detail = openedByAnother(picture, "kite");
        String localPath = DownloadPaths.convertNetUrlToLocalPath(detail.getViewModel().getPostBean().getPostUrl());
        File local = new File(localPath);
        CommunityFromStart.until(local::exists);
        assertSamePixels(picture, BitmapFactory.decodeFile(local.getPath()));

        tap(detail.getWindow().getDecorView(), detail.getString(StringResources.community_color_it));
        Intent colour = next();
        assertEquals(localPath, colour.getStringExtra("mOriginalPath"));
        NewColorActivity colouring = Robolectric.buildActivity(NewColorActivity.class, colour).setup().get();
        CommunityFromStart.idle(1000);
        ColorCanvasController canvas = colouring.getPresenter().colorData;
        assertEquals(16, canvas.colorData.width);
        assertEquals(16, canvas.colorData.height);
        SparseArray<ColorRegion> cells = canvas.colorData.overlaySparse;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                ColorRegion cell = cells.get(y * 16 + x);
                int pixel = picture.getPixel(x, y);
                assertEquals(Color.alpha(pixel) != 0, cell.number != -1);
                if (cell.number != -1) assertEquals(pixel, cell.originalColor);
            }
        }
    }

    /**
     * A post of 160 cells a side: "Color it" shows the tip, whose Cancel and Continue read on their pills; Continue cuts
     * the picture in four parts and opens part 1; once part 1 is coloured, "Color it" opens the first unfinished one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLargePostsTipReadsAndItsPartsOpenInTurn() throws Exception {
        CommunityPicDetailActivity detail = openedByAnother(picture(160), "tower");
        String localPath = DownloadPaths.convertNetUrlToLocalPath(detail.getViewModel().getPostBean().getPostUrl());
        File local = new File(localPath);
        CommunityFromStart.until(local::exists);
        String colourIt = detail.getString(StringResources.community_color_it);

        tap(detail.getWindow().getDecorView(), colourIt);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        View tipView = tip.getWindow().getDecorView();
        CommunityFromStart.idle(200);
        assertTrue(readable(tipView, detail.getString(StringResources.cancel)));
        assertTrue(readable(tipView, detail.getString(StringResources.continue_msg)));

        tap(tipView, detail.getString(StringResources.continue_msg));
        // the edit guide was seen
        AppPreferenceHolder.getInstance().preferenceStore.put("again_open_edit", Boolean.TRUE);
        Intent part = next();
        String bigPath = localPath.replace(".png", "") + "_DiyJigsaw";
        assertEquals(bigPath + "_index_0", part.getStringExtra("mOriginalPath"));
        ActivityController<NewColorActivity> first = Robolectric.buildActivity(NewColorActivity.class, part).setup();
        CommunityFromStart.idle(1000);
        assertEquals(80, first.get().getPresenter().colorData.colorData.width);
        // the new user's zoom guide ends with a pinch in and out, as ColorShareSaveTest does
        View canvas = first.get().binding.edit.glEditView;
        NewColorActivityTest.pinch(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 25, 50);
        NewColorActivityTest.pinch(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 50, 25);
        NewColorActivityTest.fillEveryCell(first.get());
        assertTrue(first.get().getPresenter().colorData.allFinished);
        first.pause().stop().destroy();
        CommunityFromStart.idle(200);

        tap(detail.getWindow().getDecorView(), colourIt);
        assertEquals(bigPath + "_index_1", next().getStringExtra("mOriginalPath"));
    }

    /** A picture of size × size: a few cells in three colours on a clear ground, a 2×2 block at the middle of each quarter. */
    static Bitmap picture(int size) {
        Bitmap picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int[] colours = {0xFFE53935, 0xFF1E88E5, 0xFF43A047};
        for (int q = 0; q < 4; q++) {
            int cx = (q % 2) * size / 2 + size / 4, cy = (q / 2) * size / 2 + size / 4;
            for (int i = 0; i < 4; i++) picture.setPixel(cx - 1 + i % 2, cy - 1 + i / 2, colours[(q + i) % 3]);
        }
        return picture;
    }


    public static void assertSamePixels(Bitmap expected, Bitmap actual) {
        assertNotNull(actual);
        assertEquals(expected.getWidth(), actual.getWidth());
        assertEquals(expected.getHeight(), actual.getHeight());
        for (int y = 0; y < expected.getHeight(); y++) {
            for (int x = 0; x < expected.getWidth(); x++) assertEquals(expected.getPixel(x, y), actual.getPixel(x, y));
        }
    }

    /** The activity that the app starts next (the colouring screen), once its io work is done. */
    static Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        CommunityFromStart.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The Compose element that shows the text, in the window of the view. */
    static SemanticsNode node(View root, String text) {
        SemanticsNode found = null;
        for (SemanticsNode node : ComposeClicks.nodes(root)) {
            if (node.getChildren().isEmpty() && ComposeClicks.texts(node).contains(text)) found = node;
        }
        assertNotNull(found);
        return found;
    }

    /**
     * A finger's tap at the centre of the Compose element that shows the text, through the window's root (Finger taps a
     * view's centre; a Compose element is no view).
     */
    public static void tap(View root, String text) {
        Rect r = node(root, text).getBoundsInWindow();
        float x = (r.getLeft() + r.getRight()) / 2, y = (r.getTop() + r.getBottom()) / 2;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the label's text stands out from the pill it is written on: some of its pixels far from the pill's colour. */
    static boolean readable(View root, String text) {
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        Rect r = node(root, text).getBoundsInWindow();
        int pill = drawn.getPixel((int) r.getLeft(), (int) r.getTop());
        for (int y = (int) r.getTop(); y < (int) r.getBottom(); y++) {
            for (int x = (int) r.getLeft(); x < (int) r.getRight(); x++) {
                int p = drawn.getPixel(x, y);
                int d = Math.abs(Color.red(p) - Color.red(pill)) + Math.abs(Color.green(p) - Color.green(pill)) + Math.abs(Color.blue(p) - Color.blue(pill));
                if (d > 150) return true;
            }
        }
        return false;
    }
}
