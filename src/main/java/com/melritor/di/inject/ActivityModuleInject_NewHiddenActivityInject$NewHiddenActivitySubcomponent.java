package com.melritor.di.inject;

import com.melritor.ui.compose_activity.NewHiddenActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a NewHiddenActivity.
 */
public interface ActivityModuleInject_NewHiddenActivityInject$NewHiddenActivitySubcomponent extends AndroidInjector<NewHiddenActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<NewHiddenActivity> {
    }
}
