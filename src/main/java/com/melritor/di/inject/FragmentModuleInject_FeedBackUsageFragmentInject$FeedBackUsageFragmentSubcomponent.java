/*
 * Declares the dagger.android injector for FeedBackUsageFragment; the nested Factory turns a given
 * fragment instance into an injector for that instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.FeedBackUsageFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_FeedBackUsageFragmentInject$FeedBackUsageFragmentSubcomponent extends AndroidInjector<FeedBackUsageFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<FeedBackUsageFragment> {
    }
}
