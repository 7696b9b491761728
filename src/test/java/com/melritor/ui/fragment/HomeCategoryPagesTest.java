package com.melritor.ui.fragment;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melritor.bean.CategoryNavigationBean;
import com.melritor.bean.DataBean;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home pager's pages come from the CDN index: a category picked in the navigation shows its pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class HomeCategoryPagesTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void aCategoryPickedInTheNavigationShowsItsPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = HomeWalk.toMain(10);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        ViewPager pager = home.binding.viewPager;
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // "all", then one page a category of the index, in the saved category order
        DataBean data = (DataBean) home.getPresenter().getCache().get("data_bean");
        assertEquals(1 + data.mMainBean.lists.length, pages.getCount());
        assertTrue(pages.getItem(0) instanceof AllFragment);

        home.binding.navigationEnter.performClick();
        CategoryNavigationActivity navigation = HomeWalk.open(shadowOf(app).getNextStartedActivity());
        HomeWalk.settle(2);
        List<CategoryNavigationBean> categories = navigation.categoryAdapter.getData();
        int flowersRow = -1;
        for (int i = 0; i < categories.size(); i++) {
            if ("flowers".equals(categories.get(i).categoryName)) flowersRow = i;
        }
        navigation.binding.categoryRecycleView.findViewHolderForAdapterPosition(flowersRow).itemView.performClick();
        HomeWalk.settle(2);

        CategoryFragment flowers = (CategoryFragment) pages.getItem(pager.getCurrentItem());
        assertEquals("flowers", flowers.getSubtitle());
        List<String> pictures = flowers.mAdapter.getData();
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(0).endsWith("flowers/sun.png"));
        assertTrue(flowers.binding.rvCategory.getAdapter() == flowers.mAdapter);
    }

    @Test
    public void aHomeOpenedBeforeItsDataGetsItsPagesWhenTheDataArrives() throws Exception {
        // the splash starts its load and MainActivity is built before the load ends, as the splash's timer builds it
        // on a slow network: the load's background work (RxJava's io scheduler) is held until then
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        MainActivity main;
        try {
            HomeWalk.splash();
            main = HomeWalk.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertNull(home.getPresenter().getCache().get("data_bean"));
        assertEquals(0, home.getPresenter().getPageFragments().size());

        held.triggerActions();
        HomeWalk.settle(10);
        DataBean data = (DataBean) home.getPresenter().getCache().get("data_bean");
        FragmentPagerAdapter pages = (FragmentPagerAdapter) home.binding.viewPager.getAdapter();
        assertEquals(1 + data.mMainBean.lists.length, pages.getCount());
        assertTrue(pages.getItem(0) instanceof AllFragment);
        assertTrue(pages.getItem(0).isAdded());
    }
}
