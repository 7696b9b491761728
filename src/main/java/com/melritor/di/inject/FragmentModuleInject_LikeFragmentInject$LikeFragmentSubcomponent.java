/*
 * Declares the dagger.android injector for LikeFragment; its nested Factory creates an injector
 * bound to one given fragment instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.LikeFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_LikeFragmentInject$LikeFragmentSubcomponent extends AndroidInjector<LikeFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<LikeFragment> {
    }
}
