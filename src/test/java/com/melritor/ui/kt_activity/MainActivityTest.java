package com.melritor.ui.kt_activity;

import androidx.fragment.app.Fragment;

import com.melritor.run.BehindPurchaseCheck;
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
        for (int i = bar.getModels().size() - 1; i >= 0; i--) {
            bar.setModelIndex(i);
            HomeWalk.settle(1);
            assertEquals(i, main.binding.contentPage.getCurrentItem());
            assertEquals(i, main.currentTabIndex);
            Fragment page = (Fragment) main.fragments.get(i);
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
        assertTrue(home.getPresenter() != null);
    }
}
