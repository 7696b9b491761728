package com.melritor.mvp.presenter;

import com.melritor.base.BaseLoadingPresenter;
import com.melritor.base.IHomeItem;
import com.melritor.bean.DataBean;
import com.melritor.log.annotation.LogTimeEvent;
import com.melritor.utils.SaveSettingUtil;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.HomeView;
import com.gardebex.free_diy.view.Marker3;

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
        int size = mFragments == null ? 0 : mFragments.size();
        homeView.onDataLoaded(data instanceof DataBean ? (DataBean) data : null,
                SaveSettingUtil.getInstance().getDefaultTabIndex(size));
    }
}
