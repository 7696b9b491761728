/*
 * Dagger factory that creates the horizontal, non-reversed LinearLayoutManager for the badge
 * detail strip from the injected Application, building a new one on each get(). A fresh instance
 * per call matters because a RecyclerView layout manager can be attached to only one view at a
 * time.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link AchieveDetailModule#provideLinearLayoutManager(Application)}
 * method.
 *
 * @see AchieveDetailModule#provideLinearLayoutManager(Application)
 */
public final class AchieveDetailModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    public final AchieveDetailModule module;

    /**
     * Read on every get() to supply the context for the new manager.
     */
    public final Provider<Application> applicationProvider;

    public AchieveDetailModule_ProvideLinearLayoutManagerFactory(AchieveDetailModule module,
                                                                 Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provideLinearLayoutManager(module, applicationProvider.get());
    }

    public static AchieveDetailModule_ProvideLinearLayoutManagerFactory create(
            AchieveDetailModule module, Provider<Application> applicationProvider) {
        return new AchieveDetailModule_ProvideLinearLayoutManagerFactory(module, applicationProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager(AchieveDetailModule instance,
                                                                 Application application) {
        // Rejects a null module result with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(application));
    }
}
