/*
 * Dagger factory that builds a vertical LinearLayoutManager for the challenge list from the
 * injected Application. Each get() returns a new manager, which matters because a RecyclerView
 * layout manager can be attached to only one RecyclerView at a time.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link AchieveChallengeModule#provideLinearLayoutManager(Application)}
 * method.
 *
 * @see AchieveChallengeModule#provideLinearLayoutManager(Application)
 */
public final class AchieveChallengeModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    public final AchieveChallengeModule module;

    /**
     * Supplies the context the layout manager is created with; it is read again on every get().
     */
    public final Provider<Application> applicationProvider;

    public AchieveChallengeModule_ProvideLinearLayoutManagerFactory(AchieveChallengeModule module,
                                                                    Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provideLinearLayoutManager(module, applicationProvider.get());
    }

    public static AchieveChallengeModule_ProvideLinearLayoutManagerFactory create(
            AchieveChallengeModule module, Provider<Application> applicationProvider) {
        return new AchieveChallengeModule_ProvideLinearLayoutManagerFactory(module, applicationProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager(AchieveChallengeModule instance,
                                                                 Application application) {
        // Rejects a null module result with a NullPointerException before it can be injected
        // anywhere.
        return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(application));
    }
}
