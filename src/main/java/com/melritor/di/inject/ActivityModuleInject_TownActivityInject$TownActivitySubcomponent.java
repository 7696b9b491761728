package com.melritor.di.inject;

import com.melritor.ui.activity.TownActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a TownActivity.
 */
public interface ActivityModuleInject_TownActivityInject$TownActivitySubcomponent extends AndroidInjector<TownActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<TownActivity> {
    }
}
