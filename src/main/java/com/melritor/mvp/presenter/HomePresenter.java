package com.melritor.mvp.presenter;

import android.os.Bundle;

import com.melritor.MyApp;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.base.IHomeItem;
import com.melritor.bean.DataBean;
import com.melritor.bean.FragmentData;
import com.melritor.bean.FragmentExtraData;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.log.annotation.LogTimeEvent;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.utils.SaveSettingUtil;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.ad_common.utils.AppTextUtils;
import com.gardebex.free_diy.view.HomeView;
import com.gardebex.free_diy.view.Marker3;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's presenter: hands the data loaded at start ("data_bean" in the global cache) and
 * the saved tab to the view.
 */
public class HomePresenter extends BaseLoadingPresenter<Marker3, HomeView> {

    public List<IHomeItem> mFragments;
    public Cache<String, Object> mGlobalCache;

    public HomePresenter() {
        super();
    }

    public Cache<String, Object> getCache() {
        return mGlobalCache;
    }

    public List<IHomeItem> getPageFragments() {
        return mFragments;
    }

    @LogTimeEvent
    public void loadData() {
        loadData$$c67f1ce56bbfb66783129ac1a75e2b21$$AndroidAOP();
    }

    public final void loadData$$c67f1ce56bbfb66783129ac1a75e2b21$$AndroidAOP() {
        HomeView homeView = view;
        if (homeView == null || mGlobalCache == null) {
            return;
        }
        Object data = mGlobalCache.get("data_bean");
        if (data instanceof DataBean && mFragments != null) {
            mFragments.clear();
            addCategoryPages(((DataBean) data).mMainBean);
        }
        int size = mFragments == null ? 0 : mFragments.size();
        homeView.onDataLoaded(data instanceof DataBean ? (DataBean) data : null,
                SaveSettingUtil.getInstance().getDefaultTabIndex(size));
    }

    /**
     * The home pager's pages, anew at each load (a reload follows the removal of the old ones,
     * HomeBaseFragment.releaseResources), from the index: "all" (every picture, the daily ones first), the pages of the
     * category navigation's entries in its order (mystery, the gold packages, the bonus page, VIP, which it leaves out
     * on the first start), then one page a category of main_v3; each category page is passed its FragmentData under "data" and
     * finds its pictures in the cache under its untranslated title.
     */
    private void addCategoryPages(MainBean mainBean) {
        addCategoryPage(new AllFragment(), "all", mainBean.mAllList, mainBean.dailyList);
        mFragments.add(new MysteryFragment());
        mFragments.add(new PackageFragment());
        mFragments.add(new BonusFragment());
        if (!MainBonusActivity.firstOpenApp) {
            mFragments.add(new VipCategoryFragment());
        }
        for (CategoryBean category : mainBean.lists) {
            addCategoryPage(new CategoryFragment(), category.folder, category.image.allList, new ArrayList<>());
        }
    }

    private void addCategoryPage(BaseAllCategoryFragment<?> page, String name, List<String> pictures, List<String> daily) {
        FragmentData pageData = new FragmentData();
        pageData.pageTitle = AppTextUtils.getString(name, MyApp.getContext());
        pageData.pageTitleNoTranslate = name;
        FragmentExtraData extraData = new FragmentExtraData();
        extraData.allList = pictures;
        extraData.mainDailyList = daily;
        mGlobalCache.put(name, extraData);
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", pageData);
        page.setArguments(arguments);
        mFragments.add(page);
    }
}
