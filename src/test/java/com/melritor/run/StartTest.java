package com.melritor.run;

import com.melritor.guide.activity.GuideWalk;
import com.melritor.guide.activity.WelcomeActivity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melritor.MyApp;
import com.melritor.bean.DataBean;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.view.CarouselViewPager;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.ConfigModule;
import com.telbelix.vick.integration.cache.CacheKt;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, from behind its purchase check: the manifest's MyApp, the launcher splash, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class StartTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void theStartReachesMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // the splash goes on once its load (off the main thread, which a loaded machine slows) has ended
        Intent next = HomeWalk.nextStarted();
        assertNotNull(next);
        // a first start: the guide, skipped
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        next = GuideWalk.skip(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!main.isFinishing());
        // MainActivity stays: nothing restarts the app from it
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aModulesFragmentCallbacksReachTheFragmentsOfEveryLaterScreen() throws Exception {
        // the list that the config modules' injectFragmentLifecycle fill, kept in the app's cache; one module's callback
        List<FragmentManager.FragmentLifecycleCallbacks> kept = (List<FragmentManager.FragmentLifecycleCallbacks>) CacheKt.getKeep(
                ((BaseApplication) RuntimeEnvironment.getApplication()).mAppDelegate.getAppComponent().provideGlobalCache(), ConfigModule.class.getName());
        List<Fragment> created = new ArrayList<>();
        kept.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                created.add(f);
            }
        });
        // the splash and the guide bind fragments first
        MainActivity main = HomeWalk.openMain(0);
        assertTrue(created.contains(main.fragments.get(0)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nextStartsOpenMainWithTheBannersPagesOnce() throws Exception {
        HomeWalk.splash();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, GuideWalk.skip(HomeWalk.nextStarted())).setup();
        HomeWalk.settle(10);
        for (boolean dataFirst : new boolean[]{true, false}) {
            main.get().finish();
            main.pause().stop().destroy();
            main = nextStart(dataFirst);
            HomeFragment home = (HomeFragment) main.get().fragments.get(0);
            CarouselViewPager banner = home.getBannerVp();
            int pages = ((DataBean) home.getPresenter().getCache().get("data_bean")).mBannerBean.mData.size();
            assertEquals(pages, banner.items.size());
            assertEquals(pages, banner.getChildCount());
        }
    }

    /**
     * The launcher again: the splash loads the home data while MainActivity, built from the data of the start
     * before, decodes its banner. Both run off the main thread (RxJava's io scheduler), held here and let go in
     * either order; the load ends in the home's reload, which decodes the banner anew.
     */
    private static ActivityController<MainActivity> nextStart(boolean dataFirst) throws Exception {
        TestScheduler load = new TestScheduler(), banner = new TestScheduler();
        boolean[] building = {false};
        RxJavaPlugins.setIoSchedulerHandler(io -> building[0] ? banner : load);
        try {
            HomeWalk.splash();
            building[0] = true;
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
            building[0] = false;
            HomeFragment home = (HomeFragment) main.get().fragments.get(0);
            if (!dataFirst) {
                // the banner is shown and turns by itself (every 4 s) as the data arrives
                banner.triggerActions();
                for (int s = 0; s < 1000 && home.getBannerVp().getCurrentItem() == 0; s++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
            }
            Object page = home.getPresenter().getPageFragments().get(0);
            for (int s = 0; s < 50 && home.getPresenter().getPageFragments().get(0) == page; s++) {
                load.triggerActions();
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
            }
            HomeWalk.settle(1);
            // Android draws the screen at each frame, which carries the banner's turn on (Robolectric draws none)
            CommunityFromStart.draw();
            CommunityFromStart.draw();
            load.triggerActions();
            banner.triggerActions();
            HomeWalk.settle(5);
            return main;
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
