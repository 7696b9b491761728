package com.melritor.di.inject;

import com.melritor.ui.fragment.CreateCanvasFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a CreateCanvasFragment.
 */
public interface FragmentModuleInject_CreateCanvasFragmentInject$CreateCanvasFragmentSubcomponent extends AndroidInjector<CreateCanvasFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<CreateCanvasFragment> {
    }
}
