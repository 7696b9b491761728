package com.melritor.ui.activity;

import com.melritor.guide.activity.GuideWalk;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.MaterialDialog;

import com.gardebex.free_diy.view.AppPreferenceHolder;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.BombTool;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.NeighborSearchHelper;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.TileSelectionHandler;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.CreateGift;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.no.color.cn.R;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.compose_activity.ai_design.AiDesignTest;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.tools.ImgDataFetcher;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyActivityTest;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.NewColorShareActivity;
import com.melritor.ui.view.NewColorVideoView;
import com.melritor.ui.view.NewColorFilterView;
import com.melritor.ui.compose_activity.NewColorFilterActivity;
import com.melritor.viewModel.CreateViewModel;
import com.telbelix.vick.integration.cache.LruCache;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Colouring, from the start behind the purchase check: a picture from the home list, painted by numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NewColorActivityTest {

    @Before
    @After
    public void aFreshProcess() throws Exception {
        // Each test starts the app again in the same JVM: the process-wide singletons of a start are dropped
        // before and after it (EventBus's default instance, which ClientModule installs once; the preferences
        // holders, which would keep the previous test's first-run flags), so other tests' starts find none.
        reset(EventBus.class, "defaultInstance");
        reset(AppPreferences.class, "instance");
        reset(AppPreferenceHolder.class, "instance");
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Splash → Main, then a home list cell's click (the handler every home cell calls) on the CDN's cat. */
    static MainActivity toMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, GuideWalk.skip(next())).setup().get();
        idle(2);
        return main;
    }

    static NewColorActivity openHomePicture() throws Exception {
        toMain();
        return open("animals/cat.png");
    }

    static NewColorActivity open(String picture) throws Exception {
        String path = DownloadPaths.cachePath(picture);
        // a picture that neither its thumbnail nor a click has saved yet: the click asks for it (IMG_DOWNLOAD) and
        // opens nothing
        if (!MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, new LruCache<>(10), null, 0, false)) {
            idle(3);
            // fetched on an io thread, which a loaded machine slows
            CommunityFromStart.until(() -> new File(path).exists());
            Thread.sleep(1100); // the handler drops clicks within a second of the last one
            assertTrue(MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, new LruCache<>(10), null, 0, false));
        }
        Intent intent = next();
        assertEquals(NewColorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("mOriginalPath"));
        NewColorActivity activity = Robolectric.buildActivity(NewColorActivity.class, intent).setup().get();
        idle(2);
        return loaded(activity);
    }

    /** The picture's screen once its picture, read on an io thread however loaded the machine, is handed to the canvas. */
    static NewColorActivity loaded(NewColorActivity activity) throws Exception {
        CommunityFromStart.until(() -> activity.getPresenter().colorData != null);
        return activity;
    }

    static Intent next() throws Exception {
        Intent next = HomeWalk.nextStarted();
        assertNotNull(next);
        return next;
    }

    static void idle(int seconds) throws Exception {
        for (int s = 0; s < seconds; s++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** A tap (down, up) on the canvas at the centre of a cell, through the canvas's own transform. */
    public static void tap(NewColorActivity activity, ColorRegion cell) {
        ColorCanvasController canvas = activity.getPresenter().colorData;
        int size = canvas.colorData.colorPixelWidth;
        int cx = cell.index % canvas.colorData.width, cy = cell.index / canvas.colorData.width;
        float x = canvas.getTranslateX() + canvas.getScaleX() * (cx * size + size / 2f);
        float y = canvas.getTranslateY() + canvas.getScaleY() * (cy * size + size / 2f);
        View view = activity.binding.edit.glEditView;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static ColorRegion cell(ColorCanvasController canvas, int color, boolean ofColor) {
        SparseArray<ColorRegion> cells = canvas.colorData.overlaySparse;
        for (int i = 0; i < cells.size(); i++) {
            ColorRegion c = cells.valueAt(i);
            if (c.number != -1 && (c.targetColor == color) == ofColor && c.currentColor != c.targetColor) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void aHomePictureOpensInNewColorActivity() throws Exception {
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        assertNotNull(canvas);
        assertEquals(16, canvas.colorData.width);
        assertTrue(canvas.colorData.frames.size() > 1);
        // the canvas fills its place and the selector shows a button a colour, each its own width
        assertEquals(activity.getWindow().getDecorView().getHeight(), activity.binding.edit.glEditView.getHeight());
        androidx.recyclerview.widget.RecyclerView selector = activity.binding.bottom.selectorColor;
        assertTrue(selector.getChildCount() > 1 && selector.getChildAt(0).getWidth() < selector.getWidth() / 2);
    }

    @Test
    public void theLoadingDialogDismissedRightAfterItIsShownGoesAndALateDismissAfterTheScreenIsGoneDoesNothing() throws Exception {
        NewColorActivity activity = openHomePicture();
        NewColorPresenter presenter = activity.getPresenter();
        // the screen's own loading ends 800 ms after its picture came, on a timer thread: that dismissal goes first
        Thread.sleep(1000);
        idle(1);
        // dismissed before its dialog is made, the loading dialog goes all the same
        presenter.showLoading(false);
        presenter.dismissLoading();
        idle(1);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("newColorLoadDialog"));
        // still up when the screen is destroyed: an answer that comes later and dismisses it does nothing
        presenter.showLoading(false);
        idle(1);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("newColorLoadDialog"));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        presenter.dismissLoading();
    }

    @Test
    public void aTapFillsACellOfTheChosenNumberOnly() throws Exception {
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        int chosen = canvas.selectorColor;
        ColorRegion right = cell(canvas, chosen, true), wrong = cell(canvas, chosen, false);
        tap(activity, wrong);
        idle(2);
        assertNotEquals(wrong.targetColor, wrong.currentColor);
        tap(activity, right);
        idle(2);
        assertEquals(right.targetColor, right.currentColor);
    }

    /**
     * A new user's first picture opens under the edit guide, on a phone whose animations are off too: the guide stays on
     * its first file and word; a finger's tap on its worded finish closes it.
     */
    @Test
    public void aNewUsersEditGuideClosesByATapOnItsFinishThenTapsColour() throws Exception {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NewColorActivity activity = openHomePicture();
        // the guide's four files load, each in its turn
        idle(5);
        Dialog guide = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NewGuideFragmentPlus")).getDialog();
        assertTrue(guide.isShowing());
        assertEquals(activity.getString(R.string.guide_dialog_1), ((TextView) guide.findViewById(R.id.guide_word)).getText().toString());
        TextView finish = guide.findViewById(R.id.finish);
        assertEquals(activity.getString(R.string.got_it), finish.getText().toString());
        Finger.tap(finish);
        assertFalse(guide.isShowing());
        ColorCanvasController canvas = activity.getPresenter().colorData;
        ColorRegion right = cell(canvas, canvas.selectorColor, true);
        tap(activity, right);
        idle(1);
        assertEquals(right.targetColor, right.currentColor);
    }

    @Test
    public void aPinchZoomsAndADragPansTheCanvas() throws Exception {
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        View view = activity.binding.edit.glEditView;
        float scale = canvas.getScaleX(), cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        // two fingers 100 px apart spread to 200 px: twice the scale
        pinch(view, cx, cy, 50, 100);
        assertEquals(2 * scale, canvas.getScaleX(), 0.01f);
        // one finger dragged 40 px right and 30 px down takes the picture with it
        float tx = canvas.getTranslateX(), ty = canvas.getTranslateY();
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_MOVE, cx + 40, cy + 30);
        assertEquals(tx + 40, canvas.getTranslateX(), 0.5f);
        assertEquals(ty + 30, canvas.getTranslateY(), 0.5f);
        // dragged far up and left, the picture stops with its corner at the view's middle third
        touch(view, MotionEvent.ACTION_MOVE, cx - 2000, cy - 2000);
        assertEquals(canvas.centerRect.left, canvas.getTranslateX() + canvas.getScaleX() * canvas.colorData.totalWidth, 0.5f);
        assertEquals(canvas.centerRect.top, canvas.getTranslateY() + canvas.getScaleY() * canvas.colorData.totalHeight, 0.5f);
        touch(view, MotionEvent.ACTION_UP, cx - 2000, cy - 2000);
    }

    /** Two fingers, each half apart from (x, y), moved to each `to` apart: a pinch that scales by to / half about (x, y). */
    public static void pinch(View view, float x, float y, float half, float to) {
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(view, MotionEvent.ACTION_DOWN, x - half, y);
        touch(view, MotionEvent.ACTION_POINTER_DOWN | second, x - half, y, x + half, y);
        touch(view, MotionEvent.ACTION_MOVE, x - to, y, x + to, y);
        touch(view, MotionEvent.ACTION_POINTER_UP | second, x - to, y, x + to, y);
        touch(view, MotionEvent.ACTION_UP, x - to, y);
    }

    /** A new user (no artwork yet) opens a second picture: it asks for a zoom first, and paints once zoomed. */
    @Test
    public void aNewUsersSecondPicturePaintsOnceItsZoomGuideEnds() throws Exception {
        openHomePicture();
        Thread.sleep(1100); // the home click handler drops clicks within a second of the last one
        NewColorActivity second = open("animals/fish.png");
        ColorCanvasController canvas = second.getPresenter().colorData;
        View view = second.binding.edit.glEditView;
        assertEquals(View.VISIBLE, second.binding.guideLottie.getVisibility());
        ColorRegion right = cell(canvas, canvas.selectorColor, true);
        tap(second, right);
        idle(1);
        assertNotEquals(right.targetColor, right.currentColor);
        // a pinch about the cell (two fingers 50 px apart spread to 100 px) zooms with the cell kept in place
        float x = canvas.getTranslateX() + canvas.getScaleX() * right.tRect.centerX();
        float y = canvas.getTranslateY() + canvas.getScaleY() * right.tRect.centerY();
        pinch(view, x, y, 25, 50);
        assertEquals(View.GONE, second.binding.guideLottie.getVisibility());
        tap(second, right);
        idle(1);
        assertEquals(right.targetColor, right.currentColor);
    }

    /** One touch event with a pointer at each (x, y) pair, all within the long press's 100 ms. */
    static void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }

    static int filled(ColorCanvasController canvas) {
        SparseArray<ColorRegion> cells = canvas.colorData.overlaySparse;
        int n = 0;
        for (int i = 0; i < cells.size(); i++) {
            ColorRegion c = cells.valueAt(i);
            if (c.number != -1 && c.currentColor == c.targetColor) n++;
        }
        return n;
    }

    @Test
    public void theBombFillsAPatchAndSpendsOne() throws Exception {
        NewColorActivity activity = openHomePicture();
        DataBaseManager.getInstance().bombPlus(2);
        long bombs = DataBaseManager.getInstance().getTools().getBomb();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        activity.binding.bottom.ivBomb.performClick();
        assertTrue(activity.binding.edit.glEditView.getToolFunction() instanceof BombTool);
        tap(activity, cell(canvas, canvas.selectorColor, false));
        idle(2);
        assertTrue(filled(canvas) > 1);
        assertEquals(bombs - 1, (long) DataBaseManager.getInstance().getTools().getBomb());
    }

    @Test
    public void theBucketFillsTheTappedCellsConnectedSameColourCellsAndSpendsOne() throws Exception {
        NewColorActivity activity = openHomePicture();
        DataBaseManager.getInstance().bucketPlus(2);
        long buckets = DataBaseManager.getInstance().getTools().getBucket();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        activity.binding.bottom.ivBucket.performClick();
        assertTrue(activity.binding.edit.glEditView.getToolFunction() instanceof NeighborSearchHelper);
        // a cell of another number than the chosen one: the bucket fills it all the same
        ColorRegion tapped = cell(canvas, canvas.selectorColor, false);
        tap(activity, tapped);
        idle(2);
        assertEquals(tapped.targetColor, tapped.currentColor);
        int w = canvas.colorData.width;
        for (int d : new int[] {-w - 1, -w, -w + 1, -1, 1, w - 1, w, w + 1}) {
            ColorRegion near = canvas.colorData.overlaySparse.get(tapped.index + d);
            if (near != null && near.number != -1 && near.targetColor == tapped.targetColor
                    && Math.abs(near.index % w - tapped.index % w) <= 1) {
                assertEquals(near.targetColor, near.currentColor);
            }
        }
        assertEquals(buckets - 1, (long) DataBaseManager.getInstance().getTools().getBucket());
        assertFalse(activity.binding.edit.glEditView.getToolFunction() instanceof NeighborSearchHelper);
    }

    @Test
    public void theWandFillsEveryCellOfTheTappedColourAndSpendsOne() throws Exception {
        NewColorActivity activity = openHomePicture();
        DataBaseManager.getInstance().wandPlus(1);
        long wands = DataBaseManager.getInstance().getTools().getWand();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        activity.binding.bottom.ivWand.performClick();
        assertTrue(activity.binding.edit.glEditView.getToolFunction() instanceof TileSelectionHandler);
        ColorRegion tapped = cell(canvas, canvas.selectorColor, false);
        tap(activity, tapped);
        idle(2);
        assertNull(cell(canvas, tapped.targetColor, true)); // none of its colour is left unfilled
        assertEquals(wands - 1, (long) DataBaseManager.getInstance().getTools().getWand());
    }

    @Test
    public void theHintZoomsToTheFirstUnfilledCellOfTheChosenNumberWhereverItIs() throws Exception {
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        // all but the last cell of the chosen number filled: the last (right and low in the cat) is the first unfilled
        ColorRegion first = null;
        for (ColorRegion c : canvas.colorData.overlays) {
            if (c.targetColor == canvas.selectorColor && c.currentColor != c.targetColor) {
                if (first != null) {
                    tap(activity, first);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                first = c;
            }
        }
        activity.binding.bottom.ivTip.performClick();
        float expected = Math.max(canvas.colorData.minScale, Math.min(6f, canvas.colorData.showFullNumScale));
        assertEquals(expected, canvas.getScaleX(), 0.01f);
        // the hinted cell is on screen, in the view's centre unless the canvas's bounds held it back
        assertTrue(onScreen(canvas, first));
        // that last cell filled finishes its colour: once the selector's finish animation has chosen the next
        // colour, the hint brings that colour's first unfilled cell into the view, dragged off it before
        tap(activity, first);
        colourFinished(activity);
        assertNotEquals(first.targetColor, canvas.selectorColor);
        ColorRegion next = null;
        for (ColorRegion c : canvas.colorData.overlays) {
            if (next == null && c.targetColor == canvas.selectorColor && c.currentColor != c.targetColor) next = c;
        }
        View view = activity.binding.edit.glEditView;
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        float away = next.tRect.centerX() > canvas.colorData.totalWidth / 2 ? 2000 : -2000;
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_MOVE, cx + away, cy);
        touch(view, MotionEvent.ACTION_UP, cx + away, cy);
        assertFalse(onScreen(canvas, next));
        activity.binding.bottom.ivTip.performClick();
        assertTrue(onScreen(canvas, next));
    }

    static boolean onScreen(ColorCanvasController canvas, ColorRegion cell) {
        float x = canvas.getTranslateX() + canvas.getScaleX() * cell.tRect.centerX();
        float y = canvas.getTranslateY() + canvas.getScaleY() * cell.tRect.centerY();
        return canvas.viewRect.contains((int) x, (int) y);
    }

    @Test
    public void aToolAtZeroOpensItsUnlockWhoseAdNeverFills() throws Exception {
        NewColorActivity activity = openHomePicture();
        DataBaseManager.getInstance().bombPlus(-DataBaseManager.getInstance().getTools().getBomb());
        Finger.tap(activity.binding.bottom.ivBomb);
        assertEquals("SHOW_CLICK_BOMB", activity.getPresenter().getRewardingFunction());
        idle(5);
        // the reward ad never fills: after one silent reload the unlock shows its error dialog, its words over a
        // try-again button with its own, and a close button that the finger takes
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        View words = error.getWindow().getDecorView();
        assertTrue(ColorShareSaveTest.wordOn(words, words, activity.getString(R.string.jigsaw_ad_failed)));
        assertTrue(ColorShareSaveTest.wordOn(words, error.findViewById(R.id.tryAgain), activity.getString(R.string.jigsaw_ad_try)));
        Finger.tap(error.findViewById(R.id.close));
        idle(1);
        assertFalse(error.isShowing());
        assertEquals(0L, (long) DataBaseManager.getInstance().getTools().getBomb());
        assertFalse(activity.binding.edit.glEditView.getToolFunction() instanceof BombTool);
    }

    /** A VIP picture (its path names "vip"), clicked as the VIP cells click it: first one free, then 20 gems each. */
    @Test
    public void aVipPictureUnlocksFirstFreeThenForTwentyGemsElseAsksForGems() throws Exception {
        MainActivity main = toMain();
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManager db = DataBaseManager.getInstance();
        db.plusInvitedCount(db.getInvitedCount() - 25); // 25 gems
        String[] vip = new String[3];
        for (int i = 0; i < 3; i++) {
            vip[i] = DownloadPaths.cachePath("vip/pic" + i + ".png");
            new File(vip[i]).getParentFile().mkdirs();
            java.nio.file.Files.copy(new File("stubs/server/data/cdn/animals/cat.png").toPath(), new File(vip[i]).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        assertEquals(vip[0], unlockVip(main, vip[0], "0").getStringExtra("mOriginalPath"));
        assertTrue(db.vipJsonContain(vip[0]));
        assertEquals(25, db.getInvitedCount());
        assertEquals(vip[1], unlockVip(main, vip[1], "20").getStringExtra("mOriginalPath"));
        assertEquals(5, db.getInvitedCount());
        // 5 gems left: the price asks for more gems instead and opens nothing
        Dialog buy = unlockVipDialog(main, vip[2]);
        assertTrue(ComposeClicks.click(buy.getWindow().getDecorView(), "20"));
        idle(1);
        assertNotEquals(buy, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(db.vipJsonContain(vip[2]));
        assertEquals(5, db.getInvitedCount());
    }

    static Dialog unlockVipDialog(MainActivity main, String path) throws Exception {
        Thread.sleep(1100); // the global click handler drops clicks within a second of the last one
        VipCategoryFragment.Companion.onVipItemClick(main, new LruCache<>(10), path, null, 0, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static Intent unlockVip(MainActivity main, String path, String price) throws Exception {
        Dialog buy = unlockVipDialog(main, path);
        assertTrue(ComposeClicks.click(buy.getWindow().getDecorView(), price));
        Intent intent = next();
        idle(1);
        assertEquals(NewColorActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void leavingSavesTheProgressAndReopeningRestoresIt() throws Exception {
        // Host: the saved picture is drawn in Robolectric's native graphics, with the phone's animations off
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        ColorRegion right = cell(canvas, canvas.selectorColor, true);
        tap(activity, right);
        idle(1);
        activity.onBackPressed();
        // a first-time leaver is asked why (once): closed by a tap, and back again leaves and saves
        MaterialDialog survey = (MaterialDialog) ShadowDialog.getLatestDialog();
        idle(1);
        Finger.tap(survey.getCustomView().findViewById(R.id.close));
        assertFalse(survey.isShowing());
        assertFalse(activity.getPresenter().getArtworkSaved());
        activity.onBackPressed();
        // the save runs on a background thread: wait for it, however loaded the machine
        for (int s = 0; s < 20 && !activity.getPresenter().getArtworkSaved(); s++) idle(1);
        assertTrue(activity.getPresenter().getArtworkSaved());
        Application app = RuntimeEnvironment.getApplication();
        // the saved picture (what the Create tab's Studio shows of it) draws the coloured cell in its colour
        com.gardebex.free_diy.view.ColorDataHelper data = canvas.colorData;
        File file = new File(app.getFilesDir(), DataBaseManager.getInstance().getSavedArtworkName(data.mimeType));
        // written on the save's thread: wait until the whole file reads
        android.graphics.Bitmap saved = null;
        for (int s = 0; s < 50 && (saved = android.graphics.BitmapFactory.decodeFile(file.getPath())) == null; s++) idle(1);
        int side = data.thumbAreaWidth / data.width, edge = (saved.getWidth() - side * data.width) / 2;
        assertEquals(right.targetColor, saved.getPixel(edge + side * (right.index % data.width) + side / 2,
                edge + side * (right.index / data.width) + side / 2));
        Thread.sleep(1100);
        String path = DownloadPaths.cachePath("animals/cat.png");
        assertTrue(MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, new LruCache<>(10), null, 0, false));
        NewColorActivity again = Robolectric.buildActivity(NewColorActivity.class, next()).setup().get();
        idle(2);
        loaded(again);
        ColorRegion restored = again.getPresenter().colorData.colorData.overlaySparse.get(right.index);
        assertEquals(restored.targetColor, restored.currentColor);
        assertEquals(1, filled(again.getPresenter().colorData));
    }

    @Test
    public void aReasonTappedInTheLeaveSurveyClosesItAndLeavesWithTheProgressSaved() throws Exception {
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        tap(activity, cell(canvas, canvas.selectorColor, true));
        idle(1);
        activity.onBackPressed();
        // the first leave's survey shows its title and its reasons; a reason tapped closes it and leaves, saved
        MaterialDialog survey = (MaterialDialog) ShadowDialog.getLatestDialog();
        idle(1);
        android.view.ViewGroup view = (android.view.ViewGroup) survey.getCustomView();
        assertTrue(view.getChildCount() > 2);
        assertEquals(activity.getString(StringResources.leaving_title), ((TextView) view.getChildAt(1)).getText().toString());
        TextView reason = (TextView) view.getChildAt(4);
        assertEquals(activity.getString(StringResources.leaving_3), reason.getText().toString());
        Finger.tap(reason);
        assertFalse(survey.isShowing());
        for (int s = 0; s < 20 && !activity.getPresenter().getArtworkSaved(); s++) idle(1);
        assertTrue(activity.getPresenter().getArtworkSaved());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fillingEveryCellFinishesThePictureAndOpensItsShareScreen() throws Exception {
        // Host: the share card's text is measured in Robolectric's native graphics, and the phone's animations are off
        // so its rows are read where they stand, not on their way in
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NewColorActivity activity = openHomePicture();
        ColorCanvasController canvas = activity.getPresenter().colorData;
        fillEveryCell(activity);
        assertTrue(canvas.allFinished);
        assertEquals(View.VISIBLE, activity.binding.completeTitle.getVisibility());
        activity.binding.head.ivSave.performClick();
        Intent share = next();
        assertEquals(NewColorShareActivity.class.getName(), share.getComponent().getClassName());
        NewColorShareActivity shareScreen = Robolectric.buildActivity(NewColorShareActivity.class, share).setup().get();
        idle(3);
        // the finished picture is shown in the share card's picture box, centred, below the card's head row ("1 finished
        // today" beside the head): the box, 760/1152 of the screen wide from 0.27 of its height, is inset by as much as the
        // head row needs
        NewColorVideoView video = shareScreen.getVideoView();
        assertNotNull(video);
        assertTrue(video.colorViewHelper.allFinished);
        int screen = shareScreen.getWindow().getDecorView().getWidth();
        float inset = video.offsetY - 0.27f * shareScreen.getWindow().getDecorView().getHeight();
        assertTrue(inset > 0);
        assertEquals(760 / 1152f * screen - 2 * inset, video.scale * canvas.colorData.totalWidth, 1f);
        assertEquals(screen / 2f, video.offsetX + video.scale * canvas.colorData.totalWidth / 2, 1f);
        String finished = String.format(shareScreen.getString(R.string.share_finished_today), "");
        androidx.compose.ui.semantics.SemanticsNode head = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : ComposeClicks.nodes(shareScreen.getWindow().getDecorView())) {
            for (String text : ComposeClicks.texts(node)) if (text.endsWith(finished)) head = node;
        }
        assertNotNull(head);
        assertTrue(head.getBoundsInWindow().getBottom() <= video.offsetY);
        assertFalse(video.bitmapCache.isEmpty());
        // the card draws each cell as its colour's tile in the chosen shape, not as its number
        java.util.Set<android.graphics.Bitmap> drawn = new java.util.HashSet<>();
        video.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen, screen, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(android.graphics.Bitmap bitmap, android.graphics.Rect src, android.graphics.Rect dst, android.graphics.Paint paint) {
                drawn.add(bitmap);
            }
        });
        assertFalse(drawn.isEmpty());
        assertTrue(video.bitmapCache.values().containsAll(drawn));
        // its filter button opens the shape filter, drawn at the same scale; a shape chosen and saved becomes the picture's
        shareScreen.onFilterClick();
        NewColorFilterActivity filter = Robolectric.buildActivity(NewColorFilterActivity.class, next()).setup().get();
        idle(2);
        NewColorFilterView filterView = find(filter.getWindow().getDecorView(), NewColorFilterView.class);
        assertEquals(0.77f * screen, filterView.scale * canvas.colorData.totalWidth, 1f);
        java.util.Set<android.graphics.Bitmap> before = new java.util.HashSet<>(video.bitmapCache.values());
        int shape = canvas.colorData.currentListener.getShapeType();
        shapeClick(filter, 1);
        idle(1);
        assertTrue(ComposeClicks.click(filter.getWindow().getDecorView(), filter.getString(R.string.share_save)));
        idle(1);
        assertNotEquals(shape, canvas.colorData.currentListener.getShapeType());
        assertFalse(filterView.bitmapCache.isEmpty());
        // the share card draws the saved shape's tiles
        assertFalse(video.bitmapCache.isEmpty());
        for (android.graphics.Bitmap tile : video.bitmapCache.values()) assertFalse(before.contains(tile));
    }

    /**
     * A finished colour leaves the selector: the canvas takes taps (and the hint) again half a second after the
     * animation, on a timer of the wall clock.
     */
    static void colourFinished(NewColorActivity activity) throws Exception {
        idle(1);
        for (int s = 0; s < 20 && activity.binding.edit.glEditView.touchDisabled; s++) idle(1);
    }

    /** Taps every cell of the chosen colour, then of the next, until none is left. */
    public static void fillEveryCell(NewColorActivity activity) throws Exception {
        ColorCanvasController canvas = activity.getPresenter().colorData;
        for (int n = 0; n < 400; n++) {
            if (activity.binding.edit.glEditView.touchDisabled) colourFinished(activity);
            ColorRegion next = cell(canvas, canvas.selectorColor, true);
            if (next == null) {
                ColorRegion other = cell(canvas, canvas.selectorColor, false);
                if (other == null) break;
                canvas.setSelectorColor(other.targetColor);
                continue;
            }
            tap(activity, next);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the filter's shape at the position (its shapes are the row that scrolls sideways: 1 is the filled circle). */
    static void shapeClick(NewColorFilterActivity filter, int position) {
        SemanticsNode row = null;
        for (SemanticsNode node : ComposeClicks.nodes(filter.getWindow().getDecorView())) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) row = node;
        }
        SemanticsNode shape = row.getChildren().get(position);
        while (!shape.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) shape = shape.getChildren().get(0);
        shape.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Created pictures (photo to pixel, 70 cells wide), by finger: one left early offers the wheel gift, which its close
     * closes; coloured past 30 % (the wand on its background), the progress reward shows its title, its tools and
     * Collect, grants the tools once, and Collect closes it; coloured on to the wheel, its centre spins it and grants
     * the tools again, once: the gift box then answers no tap. A second picture past 30 % tips, in words, to tap its gift
     * box; its progress reward grants once and its close closes it; the box then stands claimed, as on reopening: its
     * tap tells the next step's percent and grants nothing more.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCreatedPicturesProgressRewardAndWheelGiftTakeAFinger() throws Exception {
        MainActivity main = createTabFromStart();
        NewColorActivity activity = created(main);
        // left early: the first leave's survey, closed, then the wheel gift
        MaterialDialog wheel = leftEarly(activity);
        Finger.tap(wheel.getCustomView().findViewById(R.id.close));
        assertFalse(wheel.isShowing());
        assertFalse(activity.isFinishing());

        DataBaseManager db = DataBaseManager.getInstance();
        long bombs = db.getTools().getBomb(), buckets = db.getTools().getBucket();
        MaterialDialog reward = wandOnTheBackground(activity);
        View shown = reward.getCustomView();
        assertEquals(activity.getString(R.string.keep_works), ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.collect), ((TextView) shown.findViewById(R.id.dialog_collect)).getText().toString());
        assertEquals(6, ((android.view.ViewGroup) shown.findViewById(R.id.dialog_tool_container)).getChildCount());
        Finger.tap(shown.findViewById(R.id.collectContainer));
        assertFalse(reward.isShowing());
        assertEquals(bombs + 1, (long) db.getTools().getBomb());
        assertEquals(buckets + 1, (long) db.getTools().getBucket());
        // coloured on, cell by cell, until the wheel shows (at 80 %)
        MaterialDialog progressReward = reward;
        colourOn(activity, () -> ShadowDialog.getLatestDialog() != progressReward);
        wheel = (MaterialDialog) ShadowDialog.getLatestDialog();
        Finger.tap(wheel.getCustomView().findViewById(R.id.diy_reward_wheel_center));
        idle(1);
        assertFalse(wheel.isShowing());
        assertEquals(bombs + 2, (long) db.getTools().getBomb());
        assertEquals(buckets + 2, (long) db.getTools().getBucket());
        // both rewards taken: the box's tap opens nothing and grants nothing
        Finger.tap(activity.binding.head.diyGiftBox);
        assertSame(wheel, ShadowDialog.getLatestDialog());

        // a second picture: past 30 % its gift box offers the progress reward
        activity.onBackPressed();
        Thread.sleep(1100);
        NewColorActivity second = created(main);
        wandOnTheBackground(second);
        // its tip tells the threshold reached and the box to tap, in words
        String reached = second.binding.head.diyTipText.getText().toString();
        assertEquals(second.getString(R.string.diy_progress_toast1), reached);
        assertTrue(reached, reached.contains(Math.round(second.getPresenter().reward.probability * 100) + "%") && reached.contains("box"));
        Finger.tap(second.binding.head.diyGiftBox);
        reward = (MaterialDialog) ShadowDialog.getLatestDialog();
        Finger.tap(reward.getCustomView().findViewById(R.id.bonus_close));
        assertFalse(reward.isShowing());
        assertEquals(bombs + 3, (long) db.getTools().getBomb());
        assertEquals(buckets + 3, (long) db.getTools().getBucket());
        // then the box stands claimed, as on reopening: a tap tells the next step's percent and grants nothing more
        String tip = String.format(second.getString(R.string.diy_progress_click_toast2), second.getPresenter().reward.percentText);
        Finger.tap(second.binding.head.diyGiftBox);
        assertSame(reward, ShadowDialog.getLatestDialog());
        assertEquals(tip, second.binding.head.diyTipText.getText().toString());
        second.onBackPressed();
        NewColorActivity again = reopened(second);
        Dialog latest = ShadowDialog.getLatestDialog();
        Finger.tap(again.binding.head.diyGiftBox);
        assertSame(latest, ShadowDialog.getLatestDialog());
        assertEquals(tip, again.binding.head.diyTipText.getText().toString());
        assertEquals(bombs + 3, (long) db.getTools().getBomb());
        assertEquals(buckets + 3, (long) db.getTools().getBucket());
    }

    /**
     * A created picture (70 cells wide) on a phone 160 dp wide, whose saved picture is narrower than the picture's
     * cells, one cell coloured: when the screen pauses, its progress is saved.
     */
    @Test
    @Config(qualifiers = "w160dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCreatedPictureWiderThanItsSavedPictureSavesItsProgress() throws Exception {
        MainActivity main = createTabFromStart();
        NewColorActivity activity = created(main);
        ColorCanvasController canvas = activity.getPresenter().colorData;
        assertTrue(canvas.colorData.thumbAreaWidth < canvas.colorData.width);
        tap(activity, cell(canvas, canvas.selectorColor, true));
        idle(1);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        String path = activity.getPresenter().getOriginalPath();
        DataBaseManager db = DataBaseManager.getInstance();
        CommunityFromStart.until(() -> db.findDrawWorkExist(path) != null && db.findDrawWorkExist(path).getCurrentStep() == 1);
    }

    /**
     * A DIY drawing brought in to colour (drawn on the Studio's DIY canvas, its picture picked in the Create tab's gallery
     * and turned to pixels), by finger, for a user whose earlier pictures showed both rewards: past 30 % the gift box gives
     * the progress reward; at 80 % the box opens the wheel, whose centre spins and grants once; the box then stands done,
     * a tap on it opens nothing and grants nothing, nor after leaving by the head's back and reopening from the Studio's In
     * progress tile (the first claim's row object held meanwhile); the picture keeps one CREATE_GIFT row.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDiyDrawingsWheelFromTheGiftBoxGrantsOnceAndStaysTaken() throws Exception {
        MainActivity main = createTabFromStart();
        PreferenceUtils.putBoolean(main, "diy_first_reward", false);
        PreferenceUtils.putBoolean(main, "diy_second_reward", false);
        // a 16 by 16 drawing (its white is no cell to colour): a black pen line down the middle, the bucket's black on the
        // left half and its second colour on the right, saved and left
        DiyActivity diy = DiyActivityTest.newCanvas(main);
        DiyViewHelper helper = diy.getPresenter().viewHelper;
        View canvas = diy.binding.diyTouchView;
        for (int row = 0; row < 16; row++) DiyActivityTest.tap(canvas, DiyActivityTest.onScreen(helper, helper.dataHelper.getMBoxMap().get(row * 16 + 8)));
        Finger.tap(diy.findViewById(ViewIds.diy_bucket));
        DiyActivityTest.tap(canvas, DiyActivityTest.onScreen(helper, helper.dataHelper.getMBoxMap().get(0)));
        Finger.tap(diy.binding.diyBottomLayout.selectorColor.getChildAt(1));
        DiyActivityTest.tap(canvas, DiyActivityTest.onScreen(helper, helper.dataHelper.getMBoxMap().get(15)));
        String drawing = diy.getPresenter().workPath;
        diy.exitCanvas(true);
        DataBaseManager db = DataBaseManager.getInstance();
        DiyActivityTest.await(() -> db.queryDiyPageByPath(drawing) != null);
        // its picture (as the Studio and the new post draw it) is the one picked in the gallery
        File picked = new File(main.getCacheDir(), "drawing.png");
        BitmapUtils.saveToPath(ImgDataFetcher.getBitmap(db.queryDiyPageByPath(drawing), null, false), picked.getPath());
        NewColorActivity activity = created(PhotoToPixelTest.pixels(main, picked));
        View box = activity.binding.head.diyGiftBox;

        long bombs = db.getTools().getBomb(), buckets = db.getTools().getBucket();
        wandOnTheBackground(activity);
        Finger.tap(box);
        MaterialDialog reward = (MaterialDialog) ShadowDialog.getLatestDialog();
        Finger.tap(reward.getCustomView().findViewById(R.id.collectContainer));
        assertEquals(bombs + 1, (long) db.getTools().getBomb());
        // its row, read as the app reads it, records the first claim; the object read is held to the end, as an app
        // holding it would: the session's identity scope then hands back that object for the row, whatever the heap does
        String path = activity.getPresenter().getOriginalPath();
        CreateGift firstClaim = firstClaim(path);
        // coloured on, cell by cell, until the box holds the wheel (at 80 %), whose centre spins it
        colourOn(activity, () -> box.getTag(R.id.diy_second_reward) != null);
        idle(2);
        Finger.tap(box);
        MaterialDialog wheel = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotSame(reward, wheel);
        Finger.tap(wheel.getCustomView().findViewById(R.id.diy_reward_wheel_center));
        idle(2);
        assertFalse(wheel.isShowing());
        assertEquals(bombs + 2, (long) db.getTools().getBomb());
        assertEquals(buckets + 2, (long) db.getTools().getBucket());
        // the box stands done: its tap (past the second in which it drops a tap) opens nothing and grants nothing
        Thread.sleep(1100);
        Finger.tap(box);
        idle(1);
        assertSame("the box opens nothing after the spin", wheel, ShadowDialog.getLatestDialog());
        assertEquals(bombs + 2, (long) db.getTools().getBomb());

        // left by the head's back (the first leave's survey closed) and opened again from the Studio
        Finger.tap(activity.binding.head.ivBack);
        Finger.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.close));
        Finger.tap(activity.binding.head.ivBack);
        NewColorActivity again = fromStudio(main, activity);
        Dialog latest = ShadowDialog.getLatestDialog();
        Finger.tap(again.binding.head.diyGiftBox);
        idle(1);
        assertSame("the reopened box opens nothing", latest, ShadowDialog.getLatestDialog());
        assertEquals(bombs + 2, (long) db.getTools().getBomb());
        assertEquals(buckets + 2, (long) db.getTools().getBucket());
        assertEquals("CREATE_GIFT rows of the picture", 1, giftRows(path));
        java.lang.ref.Reference.reachabilityFence(firstClaim);
    }

    /** How many CREATE_GIFT rows the picture has, read as the app reads them, on a worker thread. */
    static long giftRows(String path) throws InterruptedException {
        long[] rows = {-1};
        Thread count = new Thread(() -> rows[0] = DataBaseManager.getInstance().findAllCreateGift().stream().filter(g -> path.equals(g.getPath())).count());
        count.start();
        count.join();
        return rows[0];
    }

    /**
     * The picture's CREATE_GIFT row once it records the progress reward's claim (written on the database's thread), read as
     * the app reads it, on a worker thread (the read refuses the main one).
     */
    static CreateGift firstClaim(String path) throws InterruptedException {
        CreateGift[] gift = {null};
        for (int s = 0; s < 20 && (gift[0] == null || !gift[0].getIsClaimed()); s++) {
            Thread.sleep(100);
            Thread read = new Thread(() -> gift[0] = DataBaseManager.getInstance().findCreateGiftByPath(path));
            read.start();
            read.join();
        }
        assertTrue("the first claim is recorded", gift[0] != null && gift[0].getIsClaimed());
        return gift[0];
    }

    /**
     * A new user's created photo (70 cells wide), by finger: left early (the survey closed), the wheel gift's centre spins
     * it, grants the tools once and leaves the picture; reopened in the same run of the app, its box holds the wheel as
     * taken, its tap opens nothing and grants nothing, and the picture keeps one CREATE_GIFT row.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCreatedPicturesWheelSpunOnAnEarlyLeaveStaysTakenWhenReopened() throws Exception {
        MainActivity main = createTabFromStart();
        NewColorActivity activity = created(main);
        String path = activity.getPresenter().getOriginalPath();
        DataBaseManager db = DataBaseManager.getInstance();
        long bombs = db.getTools().getBomb(), buckets = db.getTools().getBucket();
        MaterialDialog wheel = leftEarly(activity);
        Finger.tap(wheel.getCustomView().findViewById(R.id.diy_reward_wheel_center));
        // the picture's row, read as the app reads it as soon as the spin's end has written it, and held to the end: what
        // later reads hand back does not rest on whether the heap is collected meanwhile
        CreateGift[] read = {null};
        Thread reading = new Thread(() -> { while (read[0] == null) read[0] = db.findCreateGiftByPath(path); });
        reading.start();
        idle(2);
        reading.join(10_000);
        assertFalse(wheel.isShowing());
        assertEquals(bombs + 1, (long) db.getTools().getBomb());
        assertEquals(buckets + 1, (long) db.getTools().getBucket());

        NewColorActivity again = fromStudio(main, activity);
        // the box holds the wheel as taken (so colouring on to 80 % offers it no more); its tap opens nothing, grants nothing
        View box = again.binding.head.diyGiftBox;
        assertEquals("the reopened box holds the wheel as taken", Boolean.TRUE, box.getTag(R.id.diy_second_reward));
        Dialog latest = ShadowDialog.getLatestDialog();
        Finger.tap(box);
        idle(1);
        assertSame("the reopened box opens nothing", latest, ShadowDialog.getLatestDialog());
        assertEquals(bombs + 1, (long) db.getTools().getBomb());
        assertEquals(buckets + 1, (long) db.getTools().getBucket());
        assertEquals("CREATE_GIFT rows of the picture", 1, giftRows(path));
        assertNotNull("the picture's row, read after the spin", read[0]);
    }

    /**
     * From the start to the Create tab, for a user past the edit guide, with the phone's animations off (host: a photo is
     * turned to pixels in Robolectric's native graphics, where the colouring screen's endless guide animation would hold
     * the clock).
     */
    static MainActivity createTabFromStart() throws Exception {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        MainActivity main = toMain();
        AppPreferenceHolder.getInstance().preferenceStore.put("again_open_edit", Boolean.TRUE);
        com.melritor.ui.compose_fragment.CommunityFromStart.createTab(main);
        return main;
    }

    /** A new user's created picture left early by the phone's back: the first leave's survey closed, the wheel gift then offered. */
    static MaterialDialog leftEarly(NewColorActivity activity) {
        activity.onBackPressed();
        Finger.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.close));
        activity.onBackPressed();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Colours on, cell by cell (the next number once one is done), until done holds. */
    static void colourOn(NewColorActivity activity, java.util.function.BooleanSupplier done) throws Exception {
        ColorCanvasController colours = activity.getPresenter().colorData;
        for (int n = 0; n < 2000 && !done.getAsBoolean(); n++) {
            if (activity.binding.edit.glEditView.touchDisabled) colourFinished(activity);
            ColorRegion next = cell(colours, colours.selectorColor, true);
            if (next == null) colours.setSelectorColor(cell(colours, colours.selectorColor, false).targetColor);
            else tap(activity, next);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A created picture left (its save begun), opened again: once it shows the same progress and its loading overlay is gone, where a finger meets the loaded screen. */
    static NewColorActivity reopened(NewColorActivity left) throws Exception {
        String progress = left.binding.head.progressText.getText().toString();
        for (int s = 0; s < 20 && !left.getPresenter().getArtworkSaved(); s++) idle(1);
        NewColorActivity again = Robolectric.buildActivity(NewColorActivity.class, left.getIntent()).setup().get();
        DiyActivityTest.await(() -> progress.equals(again.binding.head.progressText.getText().toString())
                && again.getPresenter().loadingDialog == null);
        return again;
    }

    /**
     * A created picture left (its save begun), opened again by a finger from the Create tab's Studio: its tile under In
     * progress (the grid's, two a row in the list's order), whose dialog's Color fill continues it; once it shows the
     * same progress and its loading overlay is gone.
     */
    static NewColorActivity fromStudio(MainActivity main, NewColorActivity left) throws Exception {
        String path = left.getPresenter().getOriginalPath(), progress = left.binding.head.progressText.getText().toString();
        for (int s = 0; s < 20 && !left.getPresenter().getArtworkSaved(); s++) idle(1);
        CreateViewModel create = CommunityFromStart.createTab(main);
        View studio = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) studio = f.getView();
        CommunityPicDetailTest.tap(studio.getRootView(), main.getString(R.string.studio));
        CommunityFromStart.until(() -> create.getArtWorks().stream().anyMatch(a -> path.equals(a.path)));
        CommunityFromStart.idle(500);
        int index = 0;
        while (!path.equals(create.getArtWorks().get(index).path)) index++;
        java.util.List<View> tiles = new java.util.ArrayList<>();
        for (View v : AiDesignTest.views(studio)) if (v.getId() == ViewIds.item_container) tiles.add(v);
        tiles.sort(java.util.Comparator.comparingInt(v -> { int[] at = new int[2]; v.getLocationInWindow(at); return at[1] * 10000 + at[0]; }));
        // (the first row's lower half lies under the bottom bar: a finger taps the half that shows)
        View tile = tiles.get(index);
        int[] at = new int[2];
        tile.getLocationInWindow(at);
        AiDesignTest.press(tile.getRootView(), at[0] + tile.getWidth() / 2f, at[1] + tile.getHeight() / 4f);
        CommunityFromStart.idle(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NewColorActivity again = (NewColorActivity) PremiumWalk.open(main, a -> CommunityPicDetailTest.tap(dialog, main.getString(R.string.color_fill)));
        assertEquals(path, again.getPresenter().getOriginalPath());
        DiyActivityTest.await(() -> progress.equals(again.binding.head.progressText.getText().toString())
                && again.getPresenter().loadingDialog == null);
        return again;
    }

    /** A photo turned to pixels from the Create tab's Studio (its Create, gallery, crop and conversion), opened to colour. */
    static NewColorActivity created(MainActivity main) throws Exception {
        return created(PhotoToPixelTest.pixels(main));
    }

    /** The pixel screen's picture opened to colour. */
    static NewColorActivity created(PixelActivity pixel) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pixel.binding.ivConfirm.performClick();
        com.melritor.ui.kt_activity.DiyActivityTest.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        NewColorActivity activity = (NewColorActivity) com.melritor.run.PremiumWalk.open(pixel, a -> { });
        com.melritor.ui.kt_activity.DiyActivityTest.await(() -> activity.getPresenter().colorData != null);
        // the new user's zoom guide ends with a pinch in and out
        View canvas = activity.binding.edit.glEditView;
        pinch(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 25, 50);
        pinch(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 50, 25);
        return activity;
    }

    /** The wand (one given) on the picture's corner, its blue background, about three quarters of it: the latest dialog. */
    static MaterialDialog wandOnTheBackground(NewColorActivity activity) throws Exception {
        DataBaseManager.getInstance().wandPlus(1);
        Finger.tap(activity.binding.bottom.ivWand);
        tap(activity, activity.getPresenter().colorData.colorData.overlaySparse.get(0));
        idle(1);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
