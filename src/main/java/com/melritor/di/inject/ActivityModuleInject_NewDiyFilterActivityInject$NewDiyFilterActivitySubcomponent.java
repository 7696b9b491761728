package com.melritor.di.inject;

import com.melritor.ui.compose_activity.NewDiyFilterActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a NewDiyFilterActivity.
 */
public interface ActivityModuleInject_NewDiyFilterActivityInject$NewDiyFilterActivitySubcomponent extends AndroidInjector<NewDiyFilterActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<NewDiyFilterActivity> {
    }
}
