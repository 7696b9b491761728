/*
 * Declares the dagger.android injector for ArtWorkInProgressFragment; its nested Factory produces
 * an injector bound to the one fragment instance passed in.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.ArtWorkInProgressFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_InProgressFragmentInject$ArtWorkInProgressFragmentSubcomponent extends AndroidInjector<ArtWorkInProgressFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ArtWorkInProgressFragment> {
    }
}
