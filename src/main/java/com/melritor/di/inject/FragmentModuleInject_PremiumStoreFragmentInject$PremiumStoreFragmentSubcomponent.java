/*
 * Declares the dagger.android injector for PremiumStoreFragment, with a nested Factory that
 * creates an injector for each fragment instance passed in.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.PremiumStoreFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_PremiumStoreFragmentInject$PremiumStoreFragmentSubcomponent extends AndroidInjector<PremiumStoreFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<PremiumStoreFragment> {
    }
}
