/*
 * Dagger factory that yields a ChallengeBadgesAdapter: get() pulls the current badge-type list
 * from dataProvider and hands it to the module's provideChallengeBadgesAdapter. Nothing is cached
 * here, so every get() builds a new adapter from a fresh provider call, while create() and the
 * constructor only store the module and the provider.
 */
package com.melritor.di.module;

import com.melritor.adapter.ChallengeBadgesAdapter;
import com.melritor.badges.type.ChallengeBadgesType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link AchieveChallengeModule#provideChallengeBadgesAdapter(List)}
 * method.
 *
 * @see AchieveChallengeModule#provideChallengeBadgesAdapter(List)
 */
public final class AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory implements Factory<ChallengeBadgesAdapter> {
    public final AchieveChallengeModule module;

    /**
     * Queried once per get(); its result decides which list instance each new adapter wraps.
     */
    public final Provider<List<ChallengeBadgesType>> dataProvider;

    public AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory(AchieveChallengeModule module,
                                                                       Provider<List<ChallengeBadgesType>> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public ChallengeBadgesAdapter get() {
        return provideChallengeBadgesAdapter(module, dataProvider.get());
    }

    public static AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory create(
            AchieveChallengeModule module, Provider<List<ChallengeBadgesType>> dataProvider) {
        return new AchieveChallengeModule_ProvideChallengeBadgesAdapterFactory(module, dataProvider);
    }

    public static ChallengeBadgesAdapter provideChallengeBadgesAdapter(
            AchieveChallengeModule instance, List<ChallengeBadgesType> dataList) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // injection fails at this point instead of later.
        return Preconditions.checkNotNullFromProvides(instance.provideChallengeBadgesAdapter(dataList));
    }
}
