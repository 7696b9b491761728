package com.melritor.mvp.presenter;

import com.gardebex.free_diy.view.Marker3;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.model.ExploreView;
import com.telbelix.vick.integration.cache.Cache;

import java.util.List;

/**
 * The explore tab's presenter: hands the data loaded at start ("data_bean" in the global cache)
 * to each explore section, then tells the view.
 */
public class ExplorePresenter extends BaseLoadingPresenter<Marker3, ExploreView> {
    public List<ExploreItem> mExploreItems;
    public Cache<String, Object> mGlobalCache;
    public LockFunctionManager lockFunction;

    public void refreshData() {
        Object data = mGlobalCache == null ? null : mGlobalCache.get("data_bean");
        if (mExploreItems != null) {
            for (ExploreItem item : mExploreItems) {
                item.initData(data instanceof DataBean ? (DataBean) data : null, mGlobalCache, lockFunction);
            }
        }
        if (view != null) {
            view.loadDataComplete();
        }
    }
}
