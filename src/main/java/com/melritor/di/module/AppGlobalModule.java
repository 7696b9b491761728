/*
 * Builds the picture lock manager and the badge type tables; the growth table is put together from
 * the expert, explore and novice tables handed to it.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.ExpertGrowthBadgesType;
import com.melritor.badges.type.ExploreGrowthBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.badges.type.NoviceGrowthBadgesType;
import com.melritor.lock_new.base.LockFunctionManager;

/**
 * App-wide singletons: the picture lock manager and the badge type tables.
 */
public abstract class AppGlobalModule {

    /**
     * Each call makes a new manager, so only a caller that keeps one instance shares it.
     */
    public static LockFunctionManager provideLockManager() {
        return new LockFunctionManager();
    }

    public static ChallengeBadgesType provideChallengeBadgesType() {
        return new ChallengeBadgesType();
    }

    public static ExpertGrowthBadgesType provideExpertGrowthBadgesType() {
        return new ExpertGrowthBadgesType();
    }

    public static ExploreGrowthBadgesType provideExploreGrowthBadgesType() {
        return new ExploreGrowthBadgesType();
    }

    public static NoviceGrowthBadgesType provideNoviceGrowthBadgesType() {
        return new NoviceGrowthBadgesType();
    }

    /**
     * Wraps the three tables it is given rather than making its own, so a caller passing the
     * results of the three providers above shares those instances with the growth table.
     */
    public static GrowthBadgesType provideGrowthBadgesType(ExpertGrowthBadgesType expertGrowthBadgesType,
            ExploreGrowthBadgesType exploreGrowthBadgesType, NoviceGrowthBadgesType noviceGrowthBadgesType) {
        return new GrowthBadgesType(expertGrowthBadgesType, exploreGrowthBadgesType, noviceGrowthBadgesType);
    }
}
