package com.melritor.di.inject;

import com.melritor.ui.fragment.BonusFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a BonusFragment.
 */
public interface FragmentModuleInject_BonusFragmentInject$BonusFragmentSubcomponent extends AndroidInjector<BonusFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<BonusFragment> {
    }
}
