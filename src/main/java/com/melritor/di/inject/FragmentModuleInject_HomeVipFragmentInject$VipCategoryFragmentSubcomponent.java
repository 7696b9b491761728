/*
 * Declares the dagger.android injector for VipCategoryFragment, with a nested Factory that creates
 * an injector for each fragment instance given.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.VipCategoryFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_HomeVipFragmentInject$VipCategoryFragmentSubcomponent extends AndroidInjector<VipCategoryFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<VipCategoryFragment> {
    }
}
