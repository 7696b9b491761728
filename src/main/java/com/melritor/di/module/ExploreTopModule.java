/*
 * Provides the pieces of the top-list grid: an adapter built from the list and three titles of the
 * ExploreTopBean inside the cached "data_bean" object, plus a two-column GridLayoutManager and a
 * matching decoration. Without a usable cache entry the adapter gets an empty list and three null
 * titles, so it has to accept null titles.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_top_data.ExploreTopBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * 提供器class
 */
@Module
public class ExploreTopModule {

    @Provides
    public RecyclerTopAdapter provideRecycleNewArrivalsAdapter(Cache<String, Object> mCache) {
        Object dataBean = mCache.get("data_bean");
        if (dataBean instanceof DataBean) {
            // Requires mTopBean to be non-null once the cache holds a DataBean; otherwise reading
            // its fields throws NullPointerException.
            ExploreTopBean topBean = ((DataBean) dataBean).mTopBean;
            String topTitle = topBean.top;
            String secondTitle = topBean.second;
            String thirdTitle = topBean.third;
            // mData is copied into a new ArrayList, so changes to the adapter's list do not alter
            // the cached bean; a null mData makes the copy throw.
            return new RecyclerTopAdapter(new ArrayList<>(topBean.mData), topTitle, secondTitle, thirdTitle);
        }
        return new RecyclerTopAdapter(new ArrayList<>(), null, null, null);

    }

    @Provides
    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 2);
    }

    @Provides
    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        int horizontal = UiUtils.INSTANCE.dp2px(application, 4.5f);
        // 4f / 2f evaluates to 2.0f, twice the 1.0f vertical value used by the new-arrivals grid.
        int vertical = UiUtils.INSTANCE.dp2px(application, 4f / 2f);
        int imageViewDp = UiUtils.INSTANCE.dp2px(application, 8f);
        return new GridDividerItemDecoration(StaggeredGridLayoutManager.VERTICAL, 2,
            horizontal, horizontal, vertical, vertical, imageViewDp);
    }
}
