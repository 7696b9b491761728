/*
 * Dagger factory for the challenge list's divider decoration: it needs only the module, and each
 * get() builds a new decoration whose pixel sizes come from the module's dp conversion at that
 * moment.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@link AchieveChallengeModule#provideGridDividerItemDecoration()}
 * method.
 *
 * @see AchieveChallengeModule#provideGridDividerItemDecoration()
 */
public final class AchieveChallengeModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
    public final AchieveChallengeModule module;

    public AchieveChallengeModule_ProvideGridDividerItemDecorationFactory(AchieveChallengeModule module) {
        this.module = module;
    }

    @Override
    public GridDividerItemDecoration get() {
        // No providers are involved, so the result depends only on the module and the app context
        // the module reads.
        return provideGridDividerItemDecoration(module);
    }

    public static AchieveChallengeModule_ProvideGridDividerItemDecorationFactory create(
            AchieveChallengeModule module) {
        return new AchieveChallengeModule_ProvideGridDividerItemDecorationFactory(module);
    }

    public static GridDividerItemDecoration provideGridDividerItemDecoration(
            AchieveChallengeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration());
    }
}
