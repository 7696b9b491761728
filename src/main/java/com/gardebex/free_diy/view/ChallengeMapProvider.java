/*
 * Provides the per-year challenge map read from the "data_bean" entry of the cache that
 * dataProvider supplies. If that entry is not a DataBean, an empty HashMap is returned instead.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChallengeMapProvider implements DaggerProvider {
    public final DaggerProvider dataProvider;
    public ChallengeMapProvider(ChallengeModule module, DaggerProvider dataProvider) {
        this.dataProvider = dataProvider;
    }
    @Override
    public final Object get() {
        Object data = ((AppCache) dataProvider.get()).get("data_bean");
        Map<String, List<ChallengeBean.ChallengeMonthBean>> map = new HashMap<>();
        if (data instanceof DataBean) {
            ChallengeBean beans = ((DataBean) data).mChallengeData;
            map = beans.getYearChallenge();
        }
        // The check runs on both branches; only a null from getYearChallenge could make it fail.
        ContextProvider.checkNotNullFromProvides(map);
        return map;
    }
}
