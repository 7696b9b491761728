package com.melritor.di.inject;

import com.melritor.ui.fragment.AchieveChallengeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an AchieveChallengeFragment.
 */
public interface FragmentModuleInject_AchieveChallengeFragmentInject$AchieveChallengeFragmentSubcomponent extends AndroidInjector<AchieveChallengeFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<AchieveChallengeFragment> {
    }
}
