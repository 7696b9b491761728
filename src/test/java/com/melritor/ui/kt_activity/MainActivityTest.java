/*
 * Robolectric tests that drive MainActivity from its start through HomeWalk and check what a user
 * sees there. Each case gets the activity from HomeWalk.toMain(), lets queued work run with
 * HomeWalk.settle, and then checks the five-tab bar, the files the home index leaves under the
 * app's "local" folder, and the create guide overlay. The state HomeWalk.newProcess resets is
 * shared between cases, so it is reset on both sides of each one.
 */
package com.melritor.ui.kt_activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gardebex.free_diy.view.GuideLayoutView;
import com.gardebex.free_diy.view.SharedPrefsHelper;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.utils.CommunityLockUtil;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.view.navigation.NavigationTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity from the start: the home data from the CDN stand-in, and its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class MainActivityTest {

    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void eachTabOpensItsPage() throws Exception {
        MainActivity main = HomeWalk.toMain();
        NavigationTabBar bar = main.binding.bottomNavigation;
        assertEquals(5, bar.getModels().size());
        // Counting down means each step selects a tab different from the one before, so index 0 is
        // checked after a switch back to it.
        for (int i = bar.getModels().size() - 1; i >= 0; i--) {
            bar.setModelIndex(i);
            // The selection's effects must have run before the pager index, currentTabIndex and
            // the page fragment are compared.
            HomeWalk.settle(1);
            assertEquals(i, main.binding.contentPage.getCurrentItem());
            assertEquals(i, main.currentTabIndex);
            Fragment page = (Fragment) main.fragments.get(i);
            // Needing both isAdded and a view shows that the pager really built the page, not just
            // that it holds a list entry.
            assertTrue(page.isAdded() && page.getView() != null);
        }
        assertTrue(main.fragments.get(0) instanceof HomeFragment);
        assertTrue(main.fragments.get(1) instanceof ExploreFragment);
        assertTrue(main.fragments.get(2) instanceof NewTownFragment);
        // no tab leaves MainActivity
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theHomeIndexAndItsCategoriesComeFromTheCdn() throws Exception {
        MainActivity main = HomeWalk.toMain();
        HomeWalk.settle(5);
        File local = new File(main.getFilesDir(), "local");
        // main_v3 is staged as main_v3_temp and moved into place once the daily list is in
        assertTrue(new File(local, "main_v3").isFile());
        assertTrue(!new File(local, "main_v3_temp").exists());
        assertTrue(new File(local, "main_daily_new_v3").isFile());
        // each category of the index has its detail list, under the folder that the bundled data lays
        assertTrue(new File(local, "animals/detail").isFile());
        assertTrue(new File(local, "flowers/detail").isFile());
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // A non-null presenter shows that the Home page was set up after the index arrived.
        assertTrue(home.getPresenter() != null);
    }

    /** The create guide that the first Main start shows: a tap on its highlighted create button closes it and opens the Create tab. */
    @Test
    public void theCreateGuidesButtonOpensTheCreateTab() throws Exception {
        // a user for whom the community is open (the synced user config's unlock, saved)
        SharedPrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), CommunityLockUtil.lockKey, true);
        MainActivity main = HomeWalk.toMain();
        HomeWalk.settle(1);
        // The overlay is found anywhere under the decor view, because nothing shown holds a direct
        // reference to it.
        GuideLayoutView guide = guide(main.getWindow().getDecorView());
        assertNotNull(guide);
        int[] at = new int[2];
        int[] place = new int[2];
        guide.getLocationInWindow(at);
        main.binding.createPlace.getLocationInWindow(place);
        // The centre of createPlace is moved into the guide's own coordinates by subtracting the
        // two window positions. For example, createPlace at (500, 1800) and 100x100 with the guide
        // at (0, 60) gives x = 550 and y = 1790.
        float x = place[0] - at[0] + main.binding.createPlace.getWidth() / 2f;
        float y = place[1] - at[1] + main.binding.createPlace.getHeight() / 2f;
        // A tap needs both a DOWN and an UP at the same point, and the UP comes 10 ms later.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        HomeWalk.settle(1);
        // A null parent means the guide has taken itself out of the view hierarchy.
        assertNull(guide.getParent());
        assertTrue(main.fragments.get(main.binding.contentPage.getCurrentItem()) instanceof NewCreateFragment);
    }

    /**
     * Searches depth-first in child order and returns the first match, or null when the tree holds
     * no GuideLayoutView.
     */
    private static GuideLayoutView guide(View view) {
        if (view instanceof GuideLayoutView) return (GuideLayoutView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GuideLayoutView found = guide(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
