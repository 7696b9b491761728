/*
 * Builds the VIP category grid for Dagger: an adapter filled from the cached DataBean's VIP data,
 * a two-column GridLayoutManager and a spacing decoration. None of the three providers is scoped,
 * so each injection creates new objects.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.utils.UiUtils;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.DataBean;
import com.melritor.bean.vip_data.VipBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public class VipCategoryModule {

	@Provides
	public VipCategoryAdapter provideRecyclerCategoryAdapter(Cache<String, Object> cache, AchieveBadgeManager manager){
		Object obj = cache.get("data_bean");
		if (obj instanceof DataBean) {
			DataBean dataBean = (DataBean)obj;
			VipBean vipBean = dataBean.mMainBean.mVipBean;
			// This branch expects mMainBean and mVipBean to be non-null once a DataBean is cached,
			// and it passes the VIP bean's fields to the adapter as they are.
			return new VipCategoryAdapter(manager, vipBean.allData, vipBean.todayImagePath, vipBean.mRecentPackage);
		} else {
			// When no DataBean is cached, the adapter gets an empty category list, an empty path
			// string and null for the recent package.
			return new VipCategoryAdapter(manager, new ArrayList<>(), "", null);
		}
	}

	@Provides
	public GridLayoutManager provideGridLayoutManager(Application application){
		return new GridLayoutManager(application, 2);
	}

	@Provides
	public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
		int itemSpacing = UiUtils.INSTANCE.dp2px(application, 4.5f);
		int bottomMargin = UiUtils.INSTANCE.dp2px(application, 8f);
		// The 4.5dp value is used for the first six spacing arguments and 8dp only for the last.
		// The 2 matches the span count of the layout manager above.
		return new GridDividerItemDecoration(1, 2, itemSpacing, itemSpacing, itemSpacing, itemSpacing, itemSpacing, bottomMargin);
	}

}
