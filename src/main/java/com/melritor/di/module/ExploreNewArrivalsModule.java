/*
 * Provides the pieces of the new-arrivals grid: an adapter filled from the object cached under
 * "data_bean", a two-column GridLayoutManager, and a matching item decoration. The decoration is
 * also told 2 columns, so changing one span count means changing the other.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.bean.DataBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * 提供器class
 */
@Module
public class ExploreNewArrivalsModule {

    @Provides
    public RecyclerNewArrivalsAdapter provideRecycleNewArrivalsAdapter(Cache<String, Object> mCache) {
        // A missing entry, null included, or an entry of another type fails the instanceof test
        // below and falls through to the empty adapter.
        Object dataBean = mCache.get("data_bean");
        if (dataBean instanceof DataBean) {
            DataBean bean = (DataBean) dataBean;
            // newArrivalData is copied into a new ArrayList, so changes to the adapter's list do
            // not reach the cached bean, while dailyTwoList is passed as the same list object; a
            // null newArrivalData makes the copy throw NullPointerException.
            return new RecyclerNewArrivalsAdapter(new ArrayList<>(bean.mMainBean.newArrivalData),
                bean.mMainBean.dailyTwoList);
        }
        return new RecyclerNewArrivalsAdapter(new ArrayList<>(), new ArrayList<>());
    }

    @Provides
    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 2);
    }

    @Provides
    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        int horizontal = UiUtils.INSTANCE.dp2px(application, 4.5f);
        // 4.f / 4.f evaluates to 1.0f, so the vertical value is dp2px of 1.
        int vertical = UiUtils.INSTANCE.dp2px(application, 4.f / 4.f);
        int imageViewDp = UiUtils.INSTANCE.dp2px(application, 8f);
        return new GridDividerItemDecoration(StaggeredGridLayoutManager.VERTICAL, 2,
            horizontal, horizontal, vertical, vertical, imageViewDp);
    }
}
