/*
 * Declares the dagger.android injector that fills a FeedBackAppFragment's dependencies, with a
 * Factory that builds one injector per fragment instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.fragment.FeedBackAppFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_FeedBackAppFragmentInject$FeedBackAppFragmentSubcomponent extends AndroidInjector<FeedBackAppFragment> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<FeedBackAppFragment> {
    }
}
