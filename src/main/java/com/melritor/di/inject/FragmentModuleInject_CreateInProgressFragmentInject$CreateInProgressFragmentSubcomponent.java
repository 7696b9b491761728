package com.melritor.di.inject;

import com.melritor.ui.fragment.CreateInProgressFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a CreateInProgressFragment.
 */
public interface FragmentModuleInject_CreateInProgressFragmentInject$CreateInProgressFragmentSubcomponent extends AndroidInjector<CreateInProgressFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<CreateInProgressFragment> {
    }
}
