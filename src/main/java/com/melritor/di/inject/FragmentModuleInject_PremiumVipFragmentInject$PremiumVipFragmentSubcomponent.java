/*
 * Declares the dagger.android injector for PremiumVipFragment, with a nested Factory that creates
 * an injector for each fragment instance passed in.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.PremiumVipFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_PremiumVipFragmentInject$PremiumVipFragmentSubcomponent extends AndroidInjector<PremiumVipFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<PremiumVipFragment> {
    }
}
