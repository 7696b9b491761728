/*
 * Dagger factory for the one-element challenge badge-type list: get() asks
 * challengeBadgesTypeProvider for a type and passes it to the module, which wraps it in a new
 * list. Each get() therefore returns a separate list object, so a list handed out earlier is never
 * the one returned later.
 */
package com.melritor.di.module;

import com.melritor.badges.type.ChallengeBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link AchieveChallengeModule#provideChallengeTypeData(ChallengeBadgesType)}
 * method.
 *
 * @see AchieveChallengeModule#provideChallengeTypeData(ChallengeBadgesType)
 */
public final class AchieveChallengeModule_ProvideChallengeTypeDataFactory implements Factory<List<ChallengeBadgesType>> {
    public final AchieveChallengeModule module;

    /**
     * Resolved anew on every get(), before the module method runs, so each list holds whatever
     * type this provider yields at that moment.
     */
    public final Provider<ChallengeBadgesType> challengeBadgesTypeProvider;

    public AchieveChallengeModule_ProvideChallengeTypeDataFactory(AchieveChallengeModule module,
                                                                  Provider<ChallengeBadgesType> challengeBadgesTypeProvider) {
        this.module = module;
        this.challengeBadgesTypeProvider = challengeBadgesTypeProvider;
    }

    @Override
    public List<ChallengeBadgesType> get() {
        return provideChallengeTypeData(module, challengeBadgesTypeProvider.get());
    }

    public static AchieveChallengeModule_ProvideChallengeTypeDataFactory create(
            AchieveChallengeModule module, Provider<ChallengeBadgesType> challengeBadgesTypeProvider) {
        return new AchieveChallengeModule_ProvideChallengeTypeDataFactory(module, challengeBadgesTypeProvider);
    }

    public static List<ChallengeBadgesType> provideChallengeTypeData(
            AchieveChallengeModule instance, ChallengeBadgesType challengeBadgesType) {
        // A null return from the module method is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideChallengeTypeData(challengeBadgesType));
    }
}
