package com.melritor.ui.compose_activity.ai_design;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.Settings;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.melritor.run.ServersBeforeTheApp;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityTest;
import com.melritor.ui.activity.PhotoToPixelTest;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_fragment.AiDesignClickAction;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.AiDesignViewModel;
import com.melritor.viewModel.CreateViewModel;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI design from the Create tab: without prisms a request is refused (the prism store opens); with them one is spent and the picture shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Host: the tests of a class share a JVM, where the app's storage singleton keeps an earlier test's pictures: the Studio
// walk runs first, on an empty Studio
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AiDesignTest {
    @After
    public void reset() throws Exception {
        PremiumWalk.reset();
    }

    /** The AI design screen, opened from the Create tab. */
    private static AiDesignActivity open(MainActivity main) throws Exception {
        CommunityFromStart.createTab(main);
        NewCreateFragment create = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) create = (NewCreateFragment) f;
        NewCreateFragment tab = create;
        return (AiDesignActivity) PremiumWalk.open(main, a -> new AiDesignClickAction(main, tab).invoke());
    }

    /** A picture asked for with a prism, and its result's Next pressed: the AI design screen at the size step. */
    private static AiDesignActivity sizeStep(MainActivity main, String prompt) throws Exception {
        AiDesignActivity ai = open(main);
        AiDesignViewModel vm = ai.getViewModel();
        View screen = ai.getWindow().getDecorView();
        vm.addPrism(1, true);
        vm.updatePrompt(prompt);
        CommunityFromStart.idle(200);
        assertTrue(ComposeClicks.click(screen, ai.getString(com.no.color.cn.R.string.generate)));
        CommunityFromStart.until(() -> vm.getShowResultDialog().getValue());
        CommunityFromStart.idle(500);
        assertTrue(ComposeClicks.click(screen, ai.getString(com.no.color.cn.R.string.next)));
        CommunityFromStart.idle(200);
        return ai;
    }

    @Test
    public void aRequestSpendsAPrismAndShowsItsPictureAndIsRefusedWithout() throws Exception {
        AiDesignActivity ai = open(PremiumWalk.main());
        AiDesignViewModel vm = ai.getViewModel();
        View screen = ai.getWindow().getDecorView();
        String generate = ai.getString(com.no.color.cn.R.string.generate);
        vm.updatePrompt("a red fox in the snow");
        CommunityFromStart.idle(200);

        // unpaid and no prisms: refused, the store opens
        assertEquals(0, (int) vm.getAdCountFlow().getValue());
        assertTrue(ComposeClicks.click(screen, generate));
        CommunityFromStart.idle(200);
        assertTrue(vm.getShowPrismStoreDialog().getValue());
        assertFalse(vm.getLoadingVisible().getValue());
        String store = ai.getString(com.no.color.cn.R.string.prism_store);
        assertTrue("the prism store shows", ComposeClicks.shows(screen, store));
        // its close button: the last element that can be tapped, below the store
        SemanticsNode close = null;
        for (SemanticsNode n : ComposeClicks.nodes(screen)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).isEmpty()) close = n;
        }
        close.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        CommunityFromStart.idle(200);
        assertFalse("the prism store closes", ComposeClicks.shows(screen, store));

        // two prisms bought (the purchase's own call): the request spends one; the loading content shows while the
        // API (which answers under its lock) holds the request, then the result card with the picture
        vm.addPrism(2, true);
        synchronized (ServersBeforeTheApp.API) {
            assertTrue(ComposeClicks.click(screen, generate));
            CommunityFromStart.idle(200);
            assertTrue("the loading content shows", ComposeClicks.shows(screen, ai.getString(com.no.color.cn.R.string.ai_text_generate_title_1)));
        }
        CommunityFromStart.until(() -> vm.getShowResultDialog().getValue());
        assertEquals(1, (int) vm.getAdCountFlow().getValue());
        Bitmap picture = BitmapFactory.decodeFile(vm.getPreviewImagePath());
        assertNotNull(picture);
        assertEquals(32, picture.getWidth());
        assertTrue(AiDesignViewModel.aiPicPaths.contains(vm.getPreviewImagePath()));
        CommunityFromStart.idle(500);
        assertTrue("the result card shows", ComposeClicks.shows(screen, ai.getString(com.no.color.cn.R.string.generated)));
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) colours.add(picture.getPixel(x, y));
        int drawn = 0;
        for (int y = 0; y < shown.getHeight(); y++) for (int x = 0; x < shown.getWidth(); x++) if (colours.contains(shown.getPixel(x, y))) drawn++;
        assertTrue("the card draws the picture", drawn > 400);
        assertFalse(ai.getManualType().getValue());
        assertTrue(ComposeClicks.click(screen, ai.getString(com.no.color.cn.R.string.next)));
        CommunityFromStart.idle(100);
        assertTrue(ai.getManualType().getValue());
    }

    /** A request cancelled once it is charged and its task runs (the API's lock holds its stream): the prism comes back and no picture shows. */
    @Test
    public void theTaskCancelledWhileItRunsGivesThePrismBackAndShowsNoPicture() throws Exception {
        AiDesignActivity ai = open(PremiumWalk.main());
        AiDesignViewModel vm = ai.getViewModel();
        vm.addPrism(1, true);
        int prisms = vm.getAdCountFlow().getValue();
        vm.updatePrompt("a boat at dawn");
        CommunityFromStart.idle(200);
        assertTrue(ComposeClicks.click(ai.getWindow().getDecorView(), ai.getString(com.no.color.cn.R.string.generate)));
        boolean cancelled = false;
        for (int i = 0; i < 500 && !cancelled; i++) {
            Thread.sleep(20);
            synchronized (ServersBeforeTheApp.API) {
                shadowOf(Looper.getMainLooper()).idle();
                if (vm.getAdCountFlow().getValue() == prisms - 1) {
                    vm.cancelGenerate();
                    cancelled = true;
                }
            }
        }
        assertTrue(cancelled);
        CommunityFromStart.idle(500);
        assertEquals(prisms, (int) vm.getAdCountFlow().getValue());
        assertFalse(vm.getShowResultDialog().getValue());
    }

    /**
     * For two prompts, each on its AI screen: the card's next leads on to the size step, whose slider sets the picture's
     * size (from 160 cells it splits in four), and its next colours part 1 of the generated picture; a next again opens
     * the first unfinished part as kept.
     */
    @Test
    public void theCardsNextLeadsThroughTheSizeStepToColouringPart1() throws Exception {
        MainActivity main = PremiumWalk.main();
        // Host: the colouring screen's endless guide animation would hold the clock: the phone's animations are off
        Settings.Global.putFloat(main.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        for (String prompt : new String[] {"a red fox in the snow", "a lighthouse at night"}) {
            AiDesignActivity ai = sizeStep(main, prompt);
            AiDesignViewModel vm = ai.getViewModel();
            View screen = ai.getWindow().getDecorView();
            String next = ai.getString(com.no.color.cn.R.string.next);
            assertTrue("the size step shows", ComposeClicks.shows(screen, ai.getString(com.no.color.cn.R.string.size_preview)));
            for (SemanticsNode n : ComposeClicks.nodes(screen)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) n.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(200f);
            }
            CommunityFromStart.idle(200);
            assertTrue(ComposeClicks.shows(screen, "200 x 200"));
            Bitmap picture = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(vm.getPreviewImagePath()), 200, 200, false);
            for (int again = 0; again < 2; again++) {
                NewColorActivity colour = (NewColorActivity) PremiumWalk.open(ai, a -> ComposeClicks.click(screen, next));
                Intent opened = colour.getIntent();
                assertTrue(opened.getBooleanExtra("isDiyImage", false));
                assertEquals(3, opened.getIntExtra("artType", 0));
                String part1 = opened.getStringExtra("mOriginalPath");
                assertTrue(part1, part1.endsWith("_DiyJigsaw_index_0") && AiDesignViewModel.aiPicPaths.contains(part1));
                // part 1: the top-left quarter of the generated picture at 200 cells, cell for cell
                CommunityFromStart.until(() -> colour.getPresenter().colorData != null);
                ColorCanvasController canvas = colour.getPresenter().colorData;
                assertEquals(100, canvas.colorData.width);
                SparseArray<ColorRegion> cells = canvas.colorData.overlaySparse;
                for (int i = 0; i < cells.size(); i++) {
                    int x = cells.valueAt(i).index % 100, y = cells.valueAt(i).index / 100;
                    assertEquals(picture.getPixel(x, y), cells.valueAt(i).targetColor);
                }
            }
        }
    }

    /**
     * A picture coloured from the size step is kept with the user's creations, where the Create tab's Studio lists them:
     * coloured at 200 it is listed in progress as one picture of four parts, whose part 1 (its first unfinished)
     * continues with its coloured cell kept (the dialog's page 1 draws it so); coloured at 120 as one picture, which
     * continues so. Each tap in the Studio is a finger's.
     */
    @Test
    public void aColouredPictureIsListedInTheStudioAndContinuesWithItsCellKept() throws Exception {
        MainActivity main = PremiumWalk.main();
        // Host: the colouring screen's endless guide animation would hold the clock: the phone's animations are off
        Settings.Global.putFloat(main.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        for (int size : new int[] {200, 120}) {
            boolean split = size >= AiDesignViewModel.SPLIT_SIZE;
            AiDesignActivity ai = sizeStep(main, "a red fox in the snow");
            AiDesignViewModel vm = ai.getViewModel();
            View screen = ai.getWindow().getDecorView();
            String next = ai.getString(com.no.color.cn.R.string.next);
            for (SemanticsNode n : ComposeClicks.nodes(screen)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) n.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke((float) size);
            }
            CommunityFromStart.idle(200);
            NewColorActivity colour = (NewColorActivity) PremiumWalk.open(ai, a -> ComposeClicks.click(screen, next));
            String path = colour.getIntent().getStringExtra("mOriginalPath");
            assertEquals(split, path.endsWith("_DiyJigsaw_index_0"));
            // one cell coloured, and the picture left: it is saved
            CommunityFromStart.until(() -> colour.getPresenter().colorData != null);
            ColorCanvasController canvas = colour.getPresenter().colorData;
            ColorRegion cell = NewColorActivityTest.cell(canvas, canvas.selectorColor, true);
            NewColorActivityTest.tap(colour, cell);
            CommunityFromStart.idle(200);
            // (a new user is first asked why, then offered a creation's gift, once each)
            for (int back = 0; back < 3 && !colour.getPresenter().getArtworkSaved(); back++) {
                colour.onBackPressed();
                CommunityFromStart.idle(200);
            }
            CommunityFromStart.until(() -> colour.getPresenter().getArtworkSaved());

            // the Studio's In progress lists it: one picture, at 200 of four parts
            CreateViewModel create = CommunityFromStart.createTab(main);
            View tab = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) tab = f.getView();
            View studio = tab;
            assertTrue(ComposeClicks.click(studio, main.getString(com.no.color.cn.R.string.studio)));
            CommunityFromStart.until(() -> create.getArtWorks().size() == (split ? 1 : 2));
            CommunityFromStart.idle(500);
            ArtWork listed = null;
            for (ArtWork a : create.getArtWorks()) if (a instanceof DiyJigsawArtWork == split) listed = a;
            assertEquals(split ? DiyJigsawArtWork.Companion.getBigPathBySmallPath(path) : path, listed.path);

            // its tile, tapped: its dialog, whose Color fill (at 200 on part 1, a swipe from the whole picture) continues it
            View tile = null;
            for (View v : views(studio)) if (v.getId() == ViewIds.item_container && (v.findViewById(ViewIds.first) != null) == split) tile = v;
            // (the tile's lower half lies under the bottom bar: a finger taps the half that shows)
            int[] at = new int[2];
            tile.getLocationInWindow(at);
            press(tile.getRootView(), at[0] + tile.getWidth() / 2f, at[1] + tile.getHeight() / 4f);
            CommunityFromStart.idle(500);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            String fill = main.getString(com.no.color.cn.R.string.color_fill);
            if (split) {
                assertFalse("the whole picture has no Color fill", ComposeClicks.shows(dialog, fill));
                SemanticsNode pager = null;
                for (SemanticsNode n : ComposeClicks.nodes(dialog)) if (n.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) pager = n;
                swipe(dialog, pager);
                // page 1 draws part 1 as kept (its saved picture, the coloured cell in it), where a failed load drew blue squares
                Bitmap kept = BitmapFactory.decodeFile(new File(main.getFilesDir(), DataBaseManager.getInstance().getSavedArtworkName(path)).getPath());
                java.util.Set<Integer> colours = new java.util.HashSet<>();
                for (int i = 0; i < kept.getWidth() * kept.getHeight(); i++) colours.add(kept.getPixel(i % kept.getWidth(), i / kept.getWidth()));
                Bitmap shown = Bitmap.createBitmap(dialog.getWidth(), dialog.getHeight(), Bitmap.Config.ARGB_8888);
                dialog.draw(new Canvas(shown));
                androidx.compose.ui.geometry.Rect page = pager.getBoundsInWindow();
                int side = (int) page.getHeight(), left = (int) ((page.getLeft() + page.getRight() - side) / 2), same = 0, coloured = 0;
                for (int i = 0; i < side * side; i++) {
                    int p = shown.getPixel(left + i % side, (int) page.getTop() + i / side);
                    if (colours.contains(p)) same++;
                    if (p == kept.getPixel(cell.index % kept.getWidth(), cell.index / kept.getWidth())) coloured++;
                }
                assertTrue("page 1 draws part 1: " + same + " of " + side * side, same > side * side * 0.9 && coloured > 0);
            }
            SemanticsNode button = null;
            for (SemanticsNode n : ComposeClicks.nodes(dialog)) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).contains(fill)) button = n;
            }
            SemanticsNode colourFill = button;
            NewColorActivity again = (NewColorActivity) PremiumWalk.open(main, a -> touch(dialog, colourFill));
            assertEquals(path, again.getIntent().getStringExtra("mOriginalPath"));
            CommunityFromStart.until(() -> again.getPresenter().colorData != null);
            ColorRegion kept = again.getPresenter().colorData.colorData.overlaySparse.get(cell.index);
            assertEquals(kept.targetColor, kept.currentColor);
        }
    }

    public static List<View> views(View view) {
        List<View> all = new ArrayList<>(List.of(view));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(views(((ViewGroup) view).getChildAt(i)));
        return all;
    }

    /** A finger's tap on the centre of a Compose element, through its window's root. */
    public static void touch(View root, SemanticsNode node) {
        androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
        press(root, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
    }

    /** A finger's tap at a point of the window, through its root (as run.Finger taps a view's centre). */
    public static void press(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's swipe from right to left over the pager, by a third of its width (about half a page), to its next page. */
    private static void swipe(View root, SemanticsNode node) throws InterruptedException {
        androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
        float y = (at.getTop() + at.getBottom()) / 2, from = at.getLeft() + at.getWidth() * 2 / 3, by = at.getWidth() / 3;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * step, MotionEvent.ACTION_MOVE, from - by * step / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, from - by, y, 0));
        CommunityFromStart.idle(500);
    }


    /** The image page: a photo from its gallery button is cropped (the crop screen in AI mode hands it back), goes up to the bucket and a prism is spent on the picture made from it. */
    @Test
    public void aPhotoIsCroppedAndTurnedIntoAPicture() throws Exception {
        // a returning user's start applies the saved upload bucket config: the API stand-in's object store (as in NewPostTest)
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(app, "first_open_app", false);
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION");
        SharedPrefs.putString(app, "bucketConfig", "{\"Endpoint\":\"http://" + URI.create(System.getProperty("server.api")).getAuthority()
                + "\",\"bucketName\":\"posts\",\"AccessKeyID\":\"stand-in\",\"AccessKeyPassword\":\"stand-in\"}");
        AiDesignActivity ai = open(PremiumWalk.main());
        AiDesignViewModel vm = ai.getViewModel();
        vm.addPrism(1, true);
        int prisms = vm.getAdCountFlow().getValue();
        vm.selectPage(AiDesignActivity.Page.IMAGE);
        CommunityFromStart.idle(200);
        // the page's own gallery button (after the tab of the same name)
        String gallery = ai.getString(com.no.color.cn.R.string.gallery);
        SemanticsNode button = null;
        for (SemanticsNode n : ComposeClicks.nodes(ai.getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).contains(gallery)) button = n;
        }
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowActivity.IntentForResult pick = shadowOf(ai).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(app).getNextStartedActivity(); // the system's picker
        File picked = PhotoToPixelTest.photo(app.getCacheDir());
        PreActivity pre = (PreActivity) PremiumWalk.open(ai, a -> shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked))));
        assertEquals(View.GONE, pre.binding.llCropMethod.getVisibility());
        pre.binding.ivConfirm.performClick();
        assertTrue(pre.isFinishing());

        // back on the AI screen
        Instrumentation back = InstrumentationRegistry.getInstrumentation();
        back.callActivityOnPause(ai);
        back.callActivityOnResume(ai);
        CommunityFromStart.until(() -> vm.getShowResultDialog().getValue());
        assertEquals(prisms - 1, (int) vm.getAdCountFlow().getValue());
        assertNotNull(BitmapFactory.decodeFile(vm.getPreviewImagePath()));
        assertTrue(new File("target/server-state/oss/posts/release/ai").list().length > 0);
    }
}
