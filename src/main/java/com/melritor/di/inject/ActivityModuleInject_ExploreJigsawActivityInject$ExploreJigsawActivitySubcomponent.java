package com.melritor.di.inject;

import com.melritor.ui.activity.ExploreJigsawActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an ExploreJigsawActivity.
 */
public interface ActivityModuleInject_ExploreJigsawActivityInject$ExploreJigsawActivitySubcomponent extends AndroidInjector<ExploreJigsawActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ExploreJigsawActivity> {
    }
}
