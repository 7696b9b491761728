/*
 * Builds a new rank adapter on each get. It always has a "local" entry, plus a "global" entry only
 * when the ad manager reports isNotAdCn.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.bean.rank_data.RankItemBean;
import com.gardebex.ad_common.CommonAdUmManager;

import java.util.ArrayList;

public final class RankAdapterProvider implements DaggerProvider {
    @Override
    public final Object get() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RankItemBean("local"));
        if (CommonAdUmManager.holder.getInstance().isNotAdCn()) {
            arrayList.add(new RankItemBean("global"));
        }
        return new RankRecycleViewAdapter(arrayList);
    }
}
