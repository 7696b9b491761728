package com.melritor.di.inject;

import com.melritor.ui.fragment.AchieveGrowthFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an AchieveGrowthFragment.
 */
public interface FragmentModuleInject_AchieveGrowthFragmentInject$AchieveGrowthFragmentSubcomponent extends AndroidInjector<AchieveGrowthFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<AchieveGrowthFragment> {
    }
}
