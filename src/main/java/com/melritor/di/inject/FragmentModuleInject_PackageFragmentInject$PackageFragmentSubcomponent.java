/*
 * Declares the dagger.android injector for PackageFragment; its nested Factory creates an injector
 * bound to one given fragment instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.PackageFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_PackageFragmentInject$PackageFragmentSubcomponent extends AndroidInjector<PackageFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<PackageFragment> {
    }
}
