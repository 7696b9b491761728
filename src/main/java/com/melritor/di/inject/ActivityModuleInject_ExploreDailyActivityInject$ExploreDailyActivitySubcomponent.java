package com.melritor.di.inject;

import com.melritor.ui.activity.ExploreDailyActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an ExploreDailyActivity.
 */
public interface ActivityModuleInject_ExploreDailyActivityInject$ExploreDailyActivitySubcomponent extends AndroidInjector<ExploreDailyActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ExploreDailyActivity> {
    }
}
