/*
 * Dagger factory for the divider decoration of the badge detail strip; each get() asks the module
 * for a new instance built from dp values converted at that time.
 */
package com.melritor.di.module;

import com.melritor.ui.decoration.GridDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the {@link AchieveDetailModule#provideGridDividerItemDecoration()} method.
 *
 * @see AchieveDetailModule#provideGridDividerItemDecoration()
 */
public final class AchieveDetailModule_ProvideGridDividerItemDecorationFactory implements Factory<GridDividerItemDecoration> {
    public final AchieveDetailModule module;

    public AchieveDetailModule_ProvideGridDividerItemDecorationFactory(AchieveDetailModule module) {
        this.module = module;
    }

    @Override
    public GridDividerItemDecoration get() {
        // Only the module is needed, since the decoration takes no injected inputs.
        return provideGridDividerItemDecoration(module);
    }

    public static AchieveDetailModule_ProvideGridDividerItemDecorationFactory create(
            AchieveDetailModule module) {
        return new AchieveDetailModule_ProvideGridDividerItemDecorationFactory(module);
    }

    public static GridDividerItemDecoration provideGridDividerItemDecoration(
            AchieveDetailModule instance) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideGridDividerItemDecoration());
    }
}
