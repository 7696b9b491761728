/*
 * Declares the dagger.android injector for ExploreFragment; its nested Factory creates an injector
 * bound to one given fragment instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.ExploreFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_ExploreFragmentInject$ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ExploreFragment> {
    }
}
