package com.melritor.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import java.util.Arrays;
import java.util.List;

import static com.melritor.ui.fragment.MineArtworksTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    public void aFingerHeldOnANewArrivalsPictureOpensItsHideMenuAndATapOpensIt() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        ExploreFragment explore = tab(main, 1, ExploreFragment.class);
        // Host: the pager's slide to the tab moves on drawn frames, which the host leaves undrawn once the class's
        // other tests ran (the tab stayed a page to the right); a frame's step of the slide is run here
        ((ViewPager) main.findViewById(R.id.content_page)).computeScroll();
        View section = section(explore, 2);
        // the tab scrolled until the row is in full view
        explore.binding.exploreData.scrollBy(0, section.getBottom() - explore.binding.exploreData.getHeight());
        RecyclerView row = section.findViewById(R.id.explore_other_container);
        View picture = row.getChildAt(0);
        String path = ((RecycleExploreNewSubAdapter) row.getAdapter()).getData().get(row.getChildAdapterPosition(picture));
        // held 800 ms: the menu of like, hide and feedback opens over the picture; let go on no icon, it closes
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
