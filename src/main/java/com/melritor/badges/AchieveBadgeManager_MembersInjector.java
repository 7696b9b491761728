/*
 * Static setters that overwrite the three injectable public fields of an existing
 * AchieveBadgeManager with the given values; AchieveBadgeManager_Factory calls them right after
 * construction.
 */
package com.melritor.badges;

import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.lock_new.base.LockFunctionManager;

import dagger.Lazy;

public final class AchieveBadgeManager_MembersInjector {
    public static void injectGrowthBadgesType(AchieveBadgeManager instance, Lazy<GrowthBadgesType> growthBadgesType) {
        instance.growthBadgesType = growthBadgesType;
    }

    public static void injectChallengeBadgeType(AchieveBadgeManager instance, Lazy<ChallengeBadgesType> challengeBadgeType) {
        instance.challengeBadgeType = challengeBadgeType;
    }

    public static void injectMNewLockFunction(AchieveBadgeManager instance, LockFunctionManager mNewLockFunction) {
        instance.mNewLockFunction = mNewLockFunction;
    }
}
