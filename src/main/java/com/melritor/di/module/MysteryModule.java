/*
 * Supplies the mystery grid screen: an adapter filled from the DataBean in the shared cache, a
 * two-column GridLayoutManager and a divider decoration for two columns, sized in dp.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.all_data.MysteryBean;

public class MysteryModule {

    public RecyclerMysteryAdapter provideMysteryAdapter(Cache<String, Object> cache){
        // The cache must already hold a DataBean under "data_bean", with its main and mystery data
        // set. If the entry is missing or a field on this chain is null, the call throws.
        DataBean dataBean = (DataBean) cache.get("data_bean");
        MysteryBean mysteryBean = dataBean.mMainBean.mMysteryData;
        return new RecyclerMysteryAdapter(mysteryBean.allData,mysteryBean.nextUpdateTime);
    }

    public GridLayoutManager provideGridLayoutManager(Application application){
        // Two spans, matching the column count of 2 passed to the divider decoration below.
        GridLayoutManager manager = new GridLayoutManager(application, 2);
        return manager;
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application){
        return new GridDividerItemDecoration(1, 2,
                UiUtils.INSTANCE.dp2px(application,4.5f),UiUtils.INSTANCE.dp2px(application,4.5f),UiUtils.INSTANCE.dp2px(application,4.5f),
                UiUtils.INSTANCE.dp2px(application,4.5f),UiUtils.INSTANCE.dp2px(application,4.5f),UiUtils.INSTANCE.dp2px(application,8));
    }
}
