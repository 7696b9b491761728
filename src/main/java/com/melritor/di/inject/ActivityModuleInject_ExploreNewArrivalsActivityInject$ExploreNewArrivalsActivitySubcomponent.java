package com.melritor.di.inject;

import com.melritor.ui.activity.ExploreNewArrivalsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an ExploreNewArrivalsActivity.
 */
public interface ActivityModuleInject_ExploreNewArrivalsActivityInject$ExploreNewArrivalsActivitySubcomponent extends AndroidInjector<ExploreNewArrivalsActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ExploreNewArrivalsActivity> {
    }
}
