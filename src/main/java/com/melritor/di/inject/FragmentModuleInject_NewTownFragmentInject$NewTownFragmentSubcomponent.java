/*
 * Declares the dagger.android injector for NewTownFragment; its nested Factory creates an injector
 * bound to one given fragment instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.NewTownFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_NewTownFragmentInject$NewTownFragmentSubcomponent extends AndroidInjector<NewTownFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<NewTownFragment> {
    }
}
