package com.melritor.di.inject;

import com.melritor.ui.activity.ExploreTopActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an ExploreTopActivity.
 */
public interface ActivityModuleInject_ExploreTopActivityInject$ExploreTopActivitySubcomponent extends AndroidInjector<ExploreTopActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ExploreTopActivity> {
    }
}
