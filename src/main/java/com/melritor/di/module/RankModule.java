/*
 * Supplies a RankRecycleViewAdapter over one or two RankItemBean entries: "local" always, then
 * "global" when CommonAdUmManager reports isNotAdCn.
 */
package com.melritor.di.module;

import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.bean.rank_data.RankItemBean;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class RankModule {
    @Provides
    public RankRecycleViewAdapter provideAdapter(){
        List<RankItemBean> listMap = new ArrayList<>();
        listMap.add(new RankItemBean("local"));
        // This check runs on each call, so the list holds one entry when it returns false and two
        // when it returns true.
        if(CommonAdUmManager.Companion.get().isNotAdCn()){
            listMap.add(new RankItemBean("global"));
        }
        RankRecycleViewAdapter rankRecycleViewAdapter = new RankRecycleViewAdapter(listMap);
        return rankRecycleViewAdapter;
    }
}
