package com.melritor.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.activity.ExploreSubActivity;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static com.melritor.ui.fragment.MineArtworksTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Explore tab: the daily section shows the CDN's daily set; the daily and new-arrivals heads open their list
 * screens, where a picture opens to colour; each list screen's back arrow returns to the tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class ExploreTest {

    /** The Explore tab's section of the given type, its list scrolled to it and laid out. */
    public static View section(ExploreFragment explore, int type) throws Exception {
        RecyclerView list = explore.binding.exploreData;
        List<ExploreItem> sections = explore.adapter.getData();
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getItemType() == type) {
                // scrolled to, the section may not yet be laid out (seen once the Top section came): scroll again
                RecyclerView.ViewHolder holder = null;
                for (int s = 0; holder == null && s < 5; s++) {
                    list.scrollToPosition(i);
                    HomeWalk.settle(1);
                    holder = list.findViewHolderForAdapterPosition(i);
                }
                return holder.itemView;
            }
        }
        throw new AssertionError("no section of type " + type);
    }

    /** Taps the head of the Explore tab's section of the given type and opens the screen that it starts. */
    public static <T extends Activity> T openSection(ExploreFragment explore, int type) throws Exception {
        section(explore, type).findViewById(R.id.explore_head).performClick();
        return HomeWalk.open(HomeWalk.nextStarted());
    }

    /**
     * Taps a picture until the colouring page opens: its first tap fetches it from the CDN, and the app takes
     * one tap a second.
     */
    public static Intent colour(View picture) throws Exception {
        Intent colour = null;
        for (int s = 0; colour == null && s < 30; s++) {
            picture.performClick();
            HomeWalk.settle(1);
            colour = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        return colour;
    }

    /** The cell of a list screen's picture at the given position. */
    public static View cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 320, 470);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theNewArrivalsHeadOpensItsListWhereAPictureOpensToColour() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        ExploreNewArrivalsActivity screen = openSection(explore, 2);
        String base = DownloadPaths.baseDir + "/";
        List<String> pictures = screen.adapter.getData();
        assertTrue(pictures.containsAll(Arrays.asList(base + "animals/cat.png", base + "flowers/tulip.png")));

        View picture = cell(screen.binding.newArrivalsRecycler, 0).findViewById(R.id.item_container);
        assertEquals(pictures.get(0), colour(picture).getStringExtra("mOriginalPath"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Host: the row's cells are laid out where a phone draws them
    public void aFingerHeldOnANewArrivalsTopOrDailyPictureOpensItsHideMenuAndATapOpensIt() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        // Host: the pager's slide to the tab moves on drawn frames, which the host leaves undrawn once the class's
        // other tests ran (the tab stayed a page to the right); a frame's step of the slide is run here
        ((ViewPager) main.findViewById(R.id.content_page)).computeScroll();
        holdAndTap(explore, 2, R.id.explore_other_container);
        holdAndTap(explore, 3, R.id.explore_other_container);
        RecyclerView daily = holdAndTap(explore, 1, R.id.daily_container);
        // held again, the finger slides onto hide and lets go; the first hide asks first: the day leaves the row
        View picture = daily.getChildAt(0);
        String day = ((TextView) picture.findViewById(R.id.explore_daily_item_date)).getText().toString();
        assertTrue(slideOntoHide(picture));
        for (int i = 0; i < daily.getChildCount(); i++) {
            assertNotEquals(day, ((TextView) daily.getChildAt(i).findViewById(R.id.explore_daily_item_date)).getText().toString());
        }
    }

    /**
     * A finger held on the picture until its menu opens, slid onto hide and lifted; where hiding asks first (the first
     * hide), its confirm is tapped. Whether it asked.
     */
    public static boolean slideOntoHide(View picture) throws Exception {
        View root = picture.getRootView();
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Dialog menu = ShadowDialog.getLatestDialog();
        View hide = menu.getWindow().getDecorView().findViewById(R.id.long_press_dislike);
        hide.getLocationOnScreen(at);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, at[0] + 20, at[1] + 20, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 850, MotionEvent.ACTION_UP, at[0] + 20, at[1] + 20, 0));
        HomeWalk.settle(1);
        Dialog ask = ShadowDialog.getLatestDialog();
        if (ask == menu) return false;
        assertTrue(ComposeClicks.click(ask.getWindow().getDecorView(), picture.getContext().getString(R.string.backup_confirm)));
        HomeWalk.settle(1);
        return true;
    }

    /** The first picture of the Explore row of the given type, held by a finger, then tapped. */
    private static RecyclerView holdAndTap(ExploreFragment explore, int type, int rowId) throws Exception {
        View section = section(explore, type);
        // the tab scrolled until the row is in full view
        explore.binding.exploreData.scrollBy(0, section.getBottom() - explore.binding.exploreData.getHeight());
        RecyclerView row = section.findViewById(rowId);
        View picture = row.getChildAt(0);
        // a daily picture is its path and its date
        String path = ((RecycleExploreNewSubAdapter) row.getAdapter()).getData().get(row.getChildAdapterPosition(picture)).split(",")[0];
        // held 800 ms: the menu of like, hide and feedback opens over the picture; let go on no icon, it closes
        ShadowDialog.reset();
        Finger.longPress(picture, 800);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        View hide = menu.getWindow().getDecorView().findViewById(R.id.long_press_dislike);
        assertTrue(hide.getVisibility() == View.VISIBLE && hide.getWidth() > 0 && hide.getHeight() > 0);
        assertFalse(menu.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // a tap opens the picture to colour (its first tap fetches it from the CDN; the app takes one tap a second)
        Intent colour = null;
        for (int s = 0; colour == null && s < 30; s++) {
            Finger.tap(picture);
            HomeWalk.settle(1);
            colour = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(path, colour.getStringExtra("mOriginalPath"));
        return row;
    }

    @Test
    public void theDailySetShowsAndItsHeadOpensItsListWhereAPictureOpensToColour() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        // the CDN's daily set, one picture a day since its start: the last is today's gift, the earlier days are
        // the section's row, newest first, each with its date
        String daily = DownloadPaths.baseDir + "/dailynew/";
        ExploreDailyItem section = (ExploreDailyItem) explore.adapter.getData().get(0);
        assertEquals(daily + "star.png", section.mGift);
        assertEquals(3, section.mItemData.size());
        assertTrue(section.mItemData.get(0).startsWith(daily + "tree.png,"));
        RecyclerView row = section(explore, 1).findViewById(R.id.daily_container);
        assertEquals(3, row.getChildCount());

        // the head opens the daily list: the month's head, then its days, each a picture that opens to colour
        ExploreDailyActivity screen = openSection(explore, 1);
        List<MultiItemEntity> days = screen.mRecyclerDailyAdapter.getData();
        assertEquals(4, days.size());
        DailyNewEntity day = (DailyNewEntity) days.get(1);
        assertEquals(daily + "tree.png", day.imgPath);
        View picture = cell(screen.binding.dailyRecycler, 1).findViewById(R.id.item_container);
        assertEquals(day.imgPath, colour(picture).getStringExtra("mOriginalPath"));
    }

    @Test
    public void theTopHeadOpensItsListWhereAPictureOpensToColour() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        ExploreTopActivity screen = openSection(explore, 3);
        // the CDN's top list, in its order, is the screen's list, shown in its refresh layout
        String base = DownloadPaths.baseDir + "/";
        List<String> pictures = screen.adapter.getData();
        assertEquals(Arrays.asList(base + "flowers/tulip.png", base + "animals/fish.png", base + "animals/cat.png",
                base + "flowers/sun.png"), pictures);
        RecyclerView list = screen.binding.exploreAtyTopRecycle;
        assertSame(screen.binding.smartRefreshLayout, list.getParent());
        assertTrue(list.isShown() && list.getChildCount() == 4);

        View picture = cell(list, 1).findViewById(R.id.item_container);
        assertEquals(pictures.get(1), colour(picture).getStringExtra("mOriginalPath"));
    }

    @Test
    public void eachListScreensBackArrowReturnsToTheExploreTabAndTheTopListShowsItsTitle() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        assertEquals("Top", ((TextView) section(explore, 3).findViewById(R.id.explore_head_title)).getText().toString());
        // Top, New arrivals, Daily, Jigsaw
        for (int type : new int[]{3, 2, 1, 4}) {
            ExploreSubActivity<?, ?> screen = openSection(explore, type);
            if (type == 3) {
                assertEquals("Top", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
            }
            screen.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
            HomeWalk.settle(1);
        }
        assertEquals(1, ((ViewPager) main.findViewById(R.id.content_page)).getCurrentItem());
    }
}
