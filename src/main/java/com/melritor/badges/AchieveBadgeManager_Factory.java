/*
 * Builds AchieveBadgeManager through its no-argument constructor and then fills its fields through
 * AchieveBadgeManager_MembersInjector. Both badge types are wrapped with DoubleCheck.lazy, so each
 * provider is called only on the first get() of its Lazy and the result is reused for that
 * manager. The lock manager is fetched from its provider at once. Each get() returns a new
 * manager.
 */
package com.melritor.badges;

import com.melritor.badges.type.ChallengeBadgesType;
import com.melritor.badges.type.GrowthBadgesType;
import com.melritor.lock_new.base.LockFunctionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveBadgeManager_Factory implements Factory<AchieveBadgeManager> {
    public final Provider<GrowthBadgesType> growthBadgesTypeProvider;

    public final Provider<ChallengeBadgesType> challengeBadgeTypeProvider;

    public final Provider<LockFunctionManager> mNewLockFunctionProvider;

    /**
     * The providers are only stored here, so nothing is created until get() runs.
     */
    public AchieveBadgeManager_Factory(Provider<GrowthBadgesType> growthBadgesTypeProvider,
                                       Provider<ChallengeBadgesType> challengeBadgeTypeProvider, Provider<LockFunctionManager> mNewLockFunctionProvider) {
        this.growthBadgesTypeProvider = growthBadgesTypeProvider;
        this.challengeBadgeTypeProvider = challengeBadgeTypeProvider;
        this.mNewLockFunctionProvider = mNewLockFunctionProvider;
    }

    @Override
    public AchieveBadgeManager get() {
        AchieveBadgeManager instance = newInstance();
        AchieveBadgeManager_MembersInjector.injectGrowthBadgesType(instance, DoubleCheck.lazy(growthBadgesTypeProvider));
        AchieveBadgeManager_MembersInjector.injectChallengeBadgeType(instance, DoubleCheck.lazy(challengeBadgeTypeProvider));
        AchieveBadgeManager_MembersInjector.injectMNewLockFunction(instance, mNewLockFunctionProvider.get());
        return instance;
    }

    public static AchieveBadgeManager_Factory create(Provider<GrowthBadgesType> growthBadgesTypeProvider,
                                                     Provider<ChallengeBadgesType> challengeBadgeTypeProvider, Provider<LockFunctionManager> mNewLockFunctionProvider) {
        return new AchieveBadgeManager_Factory(growthBadgesTypeProvider, challengeBadgeTypeProvider, mNewLockFunctionProvider);
    }

    /**
     * Plain construction with no fields set; the manager's methods need the three fields injected
     * before use.
     */
    public static AchieveBadgeManager newInstance() {
        return new AchieveBadgeManager();
    }
}
