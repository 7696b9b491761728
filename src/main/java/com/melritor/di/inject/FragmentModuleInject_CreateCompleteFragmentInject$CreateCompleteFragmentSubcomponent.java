package com.melritor.di.inject;

import com.melritor.ui.fragment.CreateCompleteFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a CreateCompleteFragment.
 */
public interface FragmentModuleInject_CreateCompleteFragmentInject$CreateCompleteFragmentSubcomponent extends AndroidInjector<CreateCompleteFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<CreateCompleteFragment> {
    }
}
