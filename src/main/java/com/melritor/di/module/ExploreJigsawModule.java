/*
 * Builds the jigsaw list: an adapter whose items and two view-type layouts come from an
 * ExploreAtyJigsawItem set up from the cached "data_bean", the cache and the lock manager, plus a
 * vertical LinearLayoutManager and a divider sized in dp. The decoration takes its Context from
 * MyApp.getContext() rather than from an injected Application.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.MyApp;
import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.lock_new.base.LockFunctionManager;

public class ExploreJigsawModule {

    public RecyclerJigsawActivityAdapter provideExploreNewSubAdapter(Cache<String, Object> cache, LockFunctionManager lockFunction) {
        // The cast is unchecked: a cached value of another type throws ClassCastException here,
        // and a missing entry passes null on to initData.
        DataBean bean = (DataBean) cache.get("data_bean");
        ExploreAtyJigsawItem jigsawItem = new ExploreAtyJigsawItem();
        jigsawItem.initData(bean, cache, lockFunction);
        RecyclerJigsawActivityAdapter adapter = new RecyclerJigsawActivityAdapter(jigsawItem.mMultiPicItem);
        adapter.jigsawItem = jigsawItem;
        // View type 1 maps to the item's sub-resource layout and type 2 to its native layout, both
        // read after initData.
        adapter.addItemType(1, jigsawItem.getSubResLayoutId());
        adapter.addItemType(2, jigsawItem.getNativeLayoutId());
        return adapter;
    }


    public LinearLayoutManager provideLineayLayoutManager(Application application) {
        return new LinearLayoutManager(application, RecyclerView.VERTICAL, false);
    }

    public GridDividerItemDecoration provideGridItemDecoration() {
        int verticalSpacing = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 4f);
        int horizontalSpacing = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 10f);
        return new GridDividerItemDecoration(1, 1, 0, 0, verticalSpacing, verticalSpacing,
                horizontalSpacing, verticalSpacing);
    }

}
