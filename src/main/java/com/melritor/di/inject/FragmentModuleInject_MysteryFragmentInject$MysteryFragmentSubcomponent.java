/*
 * Declares the dagger.android injector for MysteryFragment; the nested Factory creates an injector
 * for the fragment instance handed to it.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.MysteryFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_MysteryFragmentInject$MysteryFragmentSubcomponent extends AndroidInjector<MysteryFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<MysteryFragment> {
    }
}
