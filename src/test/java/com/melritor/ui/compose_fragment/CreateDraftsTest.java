package com.melritor.ui.compose_fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import com.gardebex.free_diy.view.CameraResultCallback;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PostBean;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_activity.ai_design.AiDesignTest;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailTest;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.kt_activity.DiyActivityTest;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.viewModel.CreateViewModel;
import com.melritor.viewModel.DataLoadStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Create tab's studio lists the user's drafts: a DIY canvas saved shows under In progress at once, and a tap continues it.
 * Its refresh buttons reload a community tab's list and the Studio's Posts.
 */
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

    /**
     * A community tab other than the first, Most liked, shows its refresh button at the tab's bottom right; a post that
     * another user made meanwhile (its list held from the first load until then) shows after its tap.
     */
    @Test
    public void aCommunityTabsRefreshBringsAPostMadeMeanwhile() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        CommunityFromStart.publish("ada", "cat");
        CreateViewModel model = CommunityFromStart.createTab(main);
        View create = createView(main);
        assertNull("For you has no refresh button", floatButton(create));
        CommunityPicDetailTest.tap(create.getRootView(), main.getString(com.no.color.cn.R.string.most_liked));
        CommunityFromStart.until(() -> !model.getMostLikeAllData().getItems().isEmpty());
        UserProfile bob = CommunityFromStart.publish("bob", "dog");
        CommunityFromStart.idle(500);
        assertFalse(creators(model.getMostLikeAllData().getItems()).contains(bob.getUserServerId()));
        SemanticsNode refresh = floatButton(create);
        assertNotNull("Most liked's refresh button", refresh);
        AiDesignTest.touch(create.getRootView(), refresh);
        CommunityFromStart.until(() -> creators(model.getMostLikeAllData().getItems()).contains(bob.getUserServerId()));
    }

    /**
     * The Studio's In progress shows no refresh button, its Posts tab one, whose tap brings a post that the user made
     * meanwhile on another device (the list held from its first load until then).
     */
    @Test
    public void theStudiosPostsRefreshBringsAPostMadeMeanwhile() throws Exception {
        MainActivity main = CommunityFromStart.main().get();
        UserProfile me = CommunityFromStart.signIn("me");
        CreateViewModel model = CommunityFromStart.createTab(main);
        View create = createView(main), root = create.getRootView();
        CommunityPicDetailTest.tap(root, main.getString(com.no.color.cn.R.string.studio));
        CommunityFromStart.idle(500);
        assertNull("In progress has no refresh button", floatButton(create));

        CommunityPicDetailTest.tap(root, main.getString(com.no.color.cn.R.string.posts));
        CommunityFromStart.until(() -> model.getPageLoadStatus().get(2).getValue() == DataLoadStatus.SUCCESS);
        CommunityFromStart.publish(me, "dog");
        CommunityFromStart.idle(500);
        assertTrue(model.getStudioLikePageData().getItems().isEmpty());
        SemanticsNode refresh = floatButton(create);
        assertNotNull("Posts' refresh button", refresh);
        AiDesignTest.touch(root, refresh);
        CommunityFromStart.until(() -> creators(model.getStudioLikePageData().getItems()).contains(me.getUserServerId()));
    }

    static View createView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof NewCreateFragment) return f.getView();
        throw new AssertionError("no Create tab");
    }

    /**
     * The Create tab's float button (a refresh or back-to-top): the clickable 48 dp circle without text in the tab's
     * bottom right quarter, above the list (its cards' like icons are clickable too); null if none.
     */
    static SemanticsNode floatButton(View create) {
        int[] tab = new int[2];
        create.getLocationInWindow(tab);
        float size = 48 * create.getResources().getDisplayMetrics().density;
        SemanticsNode found = null;
        for (SemanticsNode n : ComposeClicks.nodes(create)) {
            Rect r = n.getBoundsInWindow();
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && ComposeClicks.texts(n).isEmpty()
                    && Math.abs(r.getWidth() - size) < 1 && Math.abs(r.getHeight() - size) < 1
                    && r.getLeft() > tab[0] + create.getWidth() / 2f && r.getTop() > tab[1] + create.getHeight() / 2f) found = n;
        }
        return found;
    }

    static List<String> creators(List<PostBean> posts) {
        List<String> ids = new ArrayList<>();
        for (PostBean p : posts) ids.add(String.valueOf(p.getCreatorId()));
        return ids;
    }
}
