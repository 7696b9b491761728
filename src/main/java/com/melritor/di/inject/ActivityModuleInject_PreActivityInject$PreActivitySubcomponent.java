package com.melritor.di.inject;

import com.melritor.ui.activity.PreActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a PreActivity.
 */
public interface ActivityModuleInject_PreActivityInject$PreActivitySubcomponent extends AndroidInjector<PreActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<PreActivity> {
    }
}
