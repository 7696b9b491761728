/*
 * Reads the town data stored under the "data_bean" cache key and exposes two parts of it to
 * Dagger: the item list and the coming-soon entry. Each has a non-null fallback for when the cache
 * holds no DataBean.
 */
package com.melritor.di.module;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class TownModule {

	@Provides
	public List<TownDataBean.TownItemData> provideData(Cache<String, Object> cache){
		Object obj = cache.get("data_bean");
		if (obj instanceof DataBean) {
			DataBean dataBean = (DataBean) obj;
			// Returns the cached bean's own list object, not a copy. A null list here would make
			// the factory's null check throw.
			return dataBean.mTownData.list;
		} else {
			return new ArrayList<>();
		}
	}

	@Provides
	public TownDataBean.ComingSoon provideComingSoon(Cache<String, Object> cache) {
		Object obj = cache.get("data_bean");
		if (obj instanceof DataBean) {
			DataBean dataBean = (DataBean) obj;
			if (dataBean.mTownData.comingSoon != null) {
				return dataBean.mTownData.comingSoon;
			}
		}
		return new TownDataBean.ComingSoon();
	}

}
