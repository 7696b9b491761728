package com.melritor.run;

import android.app.Activity;
import android.content.Intent;

import com.melritor.guide.activity.ColorGuideActivity;
import com.melritor.guide.activity.GuideWalk;
import com.melritor.guide.activity.WelcomeActivity;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.view.navigation.NavigationTabBar;
import com.no.color.cn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The screens from the start on a phone of 360 by 740 dp, reached by a finger's taps: on each, every control that
 * the code listens to and every text that it shows has a size, lies on the screen and takes the finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void eachScreenFromTheStartIsUsableByAFinger() throws Exception {
        usable(HomeWalk.splash(), "splash");
        Intent next = HomeWalk.nextStarted();
        Robolectric.buildActivity(WelcomeActivity.class, next).setup();
        ColorGuideActivity guide = GuideWalk.loaded(HomeWalk.open(HomeWalk.nextStarted()));
        usable(guide, "guide");
        Finger.tap(guide.findViewById(R.id.skip));
        MainActivity main = HomeWalk.open(HomeWalk.nextStarted());
        HomeWalk.settle(10);
        usable(main, "main");
        // the bottom bar draws its five tabs itself: a finger on each in turn, from the last
        NavigationTabBar bar = main.binding.bottomNavigation;
        int tabs = bar.getModels().size();
        for (int i = tabs - 1; i >= 0; i--) {
            tab(bar, i);
            assertEquals(i, main.binding.contentPage.getCurrentItem());
            usable(main, "tab" + i);
        }
        // one touch from the home: the daily bonus; two from the start's last tab: the settings
        Finger.tap(((HomeFragment) main.fragments.get(0)).binding.clQuest);
        usable(HomeWalk.open(HomeWalk.nextStarted()), "dailyBonus");
        tab(bar, tabs - 1);
        assertEquals(tabs - 1, main.binding.contentPage.getCurrentItem());
        CommunityFromStart.draw();
        Finger.tap(((MineFragment) main.fragments.get(tabs - 1)).binding.headTool.mineSetting);
        usable(HomeWalk.open(HomeWalk.nextStarted()), "settings");
    }

    private static void usable(Activity screen, String name) throws Exception {
        HomeWalk.settle(1);
        // a frame drawn, as the screen draws it, ends a pager's turn to the tab just chosen
        CommunityFromStart.draw();
        assertEquals(name, Collections.emptyList(), PhoneScreen.print(screen.getWindow().getDecorView(), name));
    }

    /** A finger on the bar's tab of that index, at the middle of its share of the bar. */
    private static void tab(NavigationTabBar bar, int index) {
        int tabs = bar.getModels().size();
        Finger.tap(bar, bar.getWidth() * (index + 0.5f) / tabs, bar.getHeight() / 2f);
    }
}
