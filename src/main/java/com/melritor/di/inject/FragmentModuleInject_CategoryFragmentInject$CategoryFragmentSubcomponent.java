package com.melritor.di.inject;

import com.melritor.ui.fragment.CategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a CategoryFragment.
 */
public interface FragmentModuleInject_CategoryFragmentInject$CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {
    }
}
