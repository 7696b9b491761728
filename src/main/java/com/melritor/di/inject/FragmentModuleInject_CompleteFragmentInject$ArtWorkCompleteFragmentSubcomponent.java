package com.melritor.di.inject;

import com.melritor.ui.fragment.ArtWorkCompleteFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an ArtWorkCompleteFragment.
 */
public interface FragmentModuleInject_CompleteFragmentInject$ArtWorkCompleteFragmentSubcomponent extends AndroidInjector<ArtWorkCompleteFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ArtWorkCompleteFragment> {
    }
}
