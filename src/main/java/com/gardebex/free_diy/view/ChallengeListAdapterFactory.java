/*
 * Builds a fresh ChallengeListAdapter on each get call. It takes the month-bean map from one
 * provider and the current month bean from another, turns the map into a list with
 * ChallengeModule.buildChallengeList, and pairs the two.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChallengeListAdapterFactory implements DaggerProvider {
    public final ListProvider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> monthBeansProvider;
    public final DaggerProvider currentBeanProvider;

    public ChallengeListAdapterFactory(ChallengeModule module, ListProvider listProvider, DaggerProvider daggerProvider) {
        this.monthBeansProvider = listProvider;
        this.currentBeanProvider = daggerProvider;
    }

    @Override
    public final Object get() {
        Map<String, List<ChallengeBean.ChallengeMonthBean>> map = this.monthBeansProvider.get();
        // The second provider is loosely typed, so a value other than a ChallengeMonthBean fails
        // here with ClassCastException.
        ChallengeBean.ChallengeMonthBean challengeMonthBean = (ChallengeBean.ChallengeMonthBean) this.currentBeanProvider.get();
        ArrayList arrayListA = ChallengeModule.buildChallengeList(map);
        return new ChallengeListAdapter(arrayListA, challengeMonthBean);
    }
}
