/*
 * Builds the home screen's tab pieces: an empty item list and an empty TextView list for callers
 * to fill, a tab-selection adapter, a fragment pager adapter over the same item list, and a banner
 * view with two of its children. providePageAdapter and its onPageSelected callback share
 * currentIndex, so the tab highlighted by one selection is reset by the next. Every adapter built
 * from one module instance reads and writes that same field.
 */
package com.melritor.di.module;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.base.IHomeItem;
import com.melritor.common.AnalyticsManager;
import com.melritor.common.AnalyticsManager2;
import com.melritor.common.AnalyticsManager3;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.view.CarouselViewPager;
import com.melritor.utils.SaveSettingUtil;
import com.melritor.utils.TabLayoutHookUtils;
import com.gardebex.ad_common.log.LogUtils;
import com.gardebex.ad_common.utils.NewPrefHelper;
import com.gardebex.ad_common.utils.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeModule {

    /**
     * Index of the tab styled as selected; onPageSelected resets its TextView when the highlight
     * moves to another tab.
     */
    public int currentIndex = 0;

    /**
     * Returns a new mutable list. The adapters below keep this reference, so they see items added
     * to it later.
     */
    public List<IHomeItem> provideCategoryFragments() {
        return new ArrayList<>();
    }

    public NavigationPageAdapter providePageAdapter(List<TextView> textViews, List<IHomeItem> mFragments, Application application) {
        if (null != mFragments) {
            // The saved default tab is chosen using the list size at this moment. If the list is
            // still empty here, size 0 is passed.
            currentIndex = SaveSettingUtil.getInstance().getDefaultTabIndex(mFragments.size());
        }
        NavigationPageAdapter pagerAdapter = new NavigationPageAdapter() {
            @Override
            public void onPageSelected(final int position) {
                // A position outside the item list does nothing, so neither currentIndex nor the
                // saved tab changes.
                if (null != mFragments && mFragments.size() > 0 && position < mFragments.size()) {
                    IHomeItem baseFragment = mFragments.get(position);
                    // Styling runs only when both indices fall inside the TextView list. If that
                    // list is shorter, styling is skipped, but the index, the saved tab and the
                    // analytics below still update. For example, with three tabs, moving from 0 to
                    // 2 makes tab 2 size 19 medium and tab 0 size 16 regular.
                    if (null != textViews && textViews.size() > 0 && position < textViews.size() && currentIndex < textViews.size()) {
                        TextView selectedTv = textViews.get(position);
                        selectedTv.setTextSize(19);
                        selectedTv.setTypeface(TypefaceUtil.getRubikMedium(application));
                        TabLayoutHookUtils.processVipCategoryTitleStyle(baseFragment, selectedTv);
                        // Selected and old tab can be the same view when the same page is selected
                        // again; the old style is then skipped so the selected style stays.
                        if (currentIndex != position) {
                            TextView oldTv = textViews.get(currentIndex);
                            // Clears any shader on the old tab's paint before it returns to the
                            // regular size and typeface.
                            oldTv.getPaint().setShader(null);
                            oldTv.setTextSize(16);
                            oldTv.setTypeface(TypefaceUtil.getRubikRegular(application));
                        }
                        // An Integer tag on a package tab is used once. The title is reset, the
                        // number is saved under package_upgrade_info, and the tag is cleared so
                        // later selections skip this step.
                        if (selectedTv.getTag() instanceof Integer && baseFragment instanceof PackageFragment) {
                            selectedTv.setText(baseFragment.getTitle());
                            NewPrefHelper.setInt(MyApp.getContext(), "package_upgrade_info", (Integer) selectedTv.getTag());
                            selectedTv.setTag(null);
                        }
                        LogUtils.i("zjx", "NavigationPageAdapter onPageSelected is " + position);
                    }
                    // Recorded after styling so that the next selection knows which tab to reset.
                    // The saved default tab follows the same position.
                    currentIndex = position;
                    SaveSettingUtil.getInstance().setDefaultTab(position);

                    // Only the package and vip titles send an extra entry event. Every selection
                    // also sends the tab event below.
                    if (baseFragment.getNoTranslateTitle().equals("package")) {
                        AnalyticsManager2.Pack_enter_home();
                    } else if (baseFragment.getNoTranslateTitle().equals("vip")) {
                        AnalyticsManager3.vipzone_enter("home");
                    }

                    AnalyticsManager.analyticsTab("analytics_ta1", baseFragment.getNoTranslateTitle(), null, 0);
                }
            }
        };
        return pagerAdapter;
    }

    public List<TextView> providerTextView() {
        return new ArrayList<>();
    }

    public FragmentPagerAdapter provideFragmentPageAdapter(List<IHomeItem> data,
                                                    FragmentManager fragmentManager) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT brings only the visible page to the resumed state;
        // the others stop at started.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public BaseVbFragment getItem(int position) {

                // Every item in the list must be a BaseVbFragment, or this cast throws
                // ClassCastException.
                return (BaseVbFragment) data.get(position);
            }

            @Override
            public int getCount() {

                // The count and the titles read the live list, so they follow items added after
                // construction.
                return data.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return data.get(position).getTitle();
            }

        };
        return fragmentPagerAdapter;
    }

    public View provideBannerLayout(Application app) {
        // Inflated with no parent, so the view is not attached anywhere until a caller adds it.
        View bannerView = LayoutInflater.from(app).inflate(R.layout.layout_banner_feature, null);
        return bannerView;
    }

    public CarouselViewPager provideCarouselViewPager(View view) {
        // Expects the banner view. A missing id gives null, which the factory's null check
        // rejects.
        return view.findViewById(R.id.vp_carousel);
    }

    public LinearLayout provideCircleLinearLayout(View view) {
        return view.findViewById(R.id.circle_container);
    }
}
