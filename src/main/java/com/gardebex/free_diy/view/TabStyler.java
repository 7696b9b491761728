/*
 * Runs as an RxJava Action that styles the home screen's sliding tabs and hands the styled title
 * views to the home fragment. It reads the saved default tab index for the tab count and walks the
 * tab container's children. It applies typefaces, sizes and colors so the default tab stands out,
 * and collects every non-empty TextView. The collected list replaces the fragment's tabTextViews.
 * Then the default tab's fragment is checked for the gradient, and the gold package tip is shown.
 * Exceptions inside the two try blocks are caught and logged rather than thrown.
 */
package com.gardebex.free_diy.view;

import com.melritor.utils.SaveSettingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.melritor.databinding.FragmentHomeBinding;
import com.melritor.ui.fragment.HomeBaseFragment;
import com.melritor.ui.fragment.VipCategoryFragment;

import io.reactivex.functions.Action;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class TabStyler implements Action {
    public final int tabCount;
    public final FragmentHomeBinding binding;
    public final HomeBaseFragment fragment;
    public final FragmentPagerAdapter pagerAdapter;

    public TabStyler(int tabCount, FragmentHomeBinding binding, HomeBaseFragment fragment,
                     FragmentPagerAdapter pagerAdapter) {
        this.tabCount = tabCount;
        this.binding = binding;
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void run() {
        HomeBaseFragment homeFragment = this.fragment;
        FragmentPagerAdapter fragmentPagerAdapter = this.pagerAdapter;
        SaveSettingUtil preferences = SaveSettingUtil.getInstance();
        int i = this.tabCount;
        // Index of the tab to emphasize, read from the stored settings with tabCount passed in; 0
        // means the first tab.
        int indexOfNewTab = preferences.getDefaultTabIndex(i);
        SlidingTabLayout slidingTabLayout = binding.tabLayout;
        FragmentActivity activity = homeFragment.getActivity();
        ArrayList tabViewList = new ArrayList();
        try {
            // the tab container is not exposed by SlidingTabLayout, so it is read via reflection
            Field declaredField = slidingTabLayout.getClass().getDeclaredField("mTabsContainer");
            declaredField.setAccessible(true);
            LinearLayout linearLayout = (LinearLayout) declaredField.get(slidingTabLayout);
            if (linearLayout != null) {
                // Only the first tabCount children are styled, and each must be a RelativeLayout.
                // A missing child or another view type throws and ends styling through the catch
                // below, keeping the views collected so far.
                for (int i2 = 0; i2 < i; i2++) {
                    RelativeLayout relativeLayout = (RelativeLayout) linearLayout.getChildAt(i2);
                    for (int i3 = 0; i3 < relativeLayout.getChildCount(); i3++) {
                        View childAt2 = relativeLayout.getChildAt(i3);
                        if (childAt2 instanceof TextView) {
                            TextView textView = (TextView) childAt2;
                            if (!TextUtils.isEmpty(textView.getText())) {
                                // Every titled tab first gets the regular typeface; the branches
                                // below override it only for emphasized tabs.
                                textView.setTypeface(DateParser.regularTypeface(activity));
                                // Example with default index 2: tab 0 gets a dark-mode-dependent
                                // color, tab 2 gets 19 sp bold text and a fixed color, and tabs 1,
                                // 3 and 4 keep only the regular typeface. With index 0, tab 0 gets
                                // 19 sp bold and no color change.
                                if (indexOfNewTab != 0) {
                                    if (i2 == 0) {
                                        if (ThemeUtils.isDarkMode(activity)) {
                                            textView.setTextColor(Color.parseColor("#CFCFD1"));
                                        } else {
                                            textView.setTextColor(Color.parseColor("#272727"));
                                        }
                                    } else if (i2 == indexOfNewTab) {
                                        textView.setTextSize(19.0f);
                                        textView.setTypeface(DateParser.boldTypeface(activity));
                                        textView.setTextColor(Color.parseColor("#FB4C6F"));
                                    }
                                } else if (i2 == 0) {
                                    textView.setTextSize(19.0f);
                                    textView.setTypeface(DateParser.boldTypeface(activity));
                                }
                                tabViewList.add(textView);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List tabViews = homeFragment.tabTextViews;
        // Without the fragment's list, nothing is handed over and the gradient and tip steps are
        // skipped.
        if (tabViews == null) {
            return;
        }
        tabViews.clear();
        tabViews.addAll(tabViewList);
        AndroidLogger.logTagged("zjx", "tabLayout title size = " + i);
        try {
            Fragment item = fragmentPagerAdapter.getItem(indexOfNewTab);
            // List position matches tab position only when each tab contributed exactly one
            // non-empty TextView. An index outside the list throws and is logged by the catch,
            // which also skips showGoldPackageTip.
            TextView view = (TextView) tabViews.get(indexOfNewTab);
            // Only a VipCategoryFragment at the default index gets the gradient on its title.
            if (item instanceof VipCategoryFragment) {
                TextGradientHelper.applyGradient(view);
            }
            homeFragment.showGoldPackageTip(tabViews);
        } catch (Exception e2) {
            AndroidLogger.logException("zjx", "fragmentPagerAdapter.getItem error, ", e2);
        }
    }
}
