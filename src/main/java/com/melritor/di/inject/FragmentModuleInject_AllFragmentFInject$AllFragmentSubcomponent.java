package com.melritor.di.inject;

import com.melritor.ui.fragment.AllFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an AllFragment.
 */
public interface FragmentModuleInject_AllFragmentFInject$AllFragmentSubcomponent extends AndroidInjector<AllFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<AllFragment> {
    }
}
