package com.melritor.di.inject;

import com.melritor.ui.compose_fragment.NewCreateFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a NewCreateFragment.
 */
public interface FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent extends AndroidInjector<NewCreateFragment> {
    interface Factory extends AndroidInjector.Factory<NewCreateFragment> {
    }
}
