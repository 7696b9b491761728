/*
 * Provider that combines three list providers into one list. Each get call obtains the three items
 * in a fixed order and checks the context provider for null. It then returns a new three-element
 * ArrayList.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class ThreeItemListFactory implements DaggerProvider {
    public final ContextProvider hvProvider;
    public final ListProvider<AchievementGrowthList> firstProvider;
    public final ListProvider<AchievementGroupProvider> secondProvider;
    public final ListProvider<AchievementGrowthData> thirdProvider;

    public ThreeItemListFactory(ContextProvider contextProvider, ListProvider<AchievementGrowthList> listProvider, ListProvider<AchievementGroupProvider> listProvider2, ListProvider<AchievementGrowthData> listProvider3) {
        this.hvProvider = contextProvider;
        this.firstProvider = listProvider;
        this.secondProvider = listProvider2;
        this.thirdProvider = listProvider3;
    }

    @Override
    public final Object get() {
        AchievementGrowthList list = this.firstProvider.get();
        AchievementGroupProvider achievementGroupProvider = this.secondProvider.get();
        AchievementGrowthData achievementGrowthData = this.thirdProvider.get();
        // getClass serves only as a null check: a null context provider throws a
        // NullPointerException here, after the three providers have already been called.
        this.hvProvider.getClass();
        // A fresh list is built on every call, with its contents in the order first, second,
        // third.
        ArrayList arrayList = new ArrayList();
        arrayList.add(list);
        arrayList.add(achievementGroupProvider);
        arrayList.add(achievementGrowthData);
        return arrayList;
    }
}
