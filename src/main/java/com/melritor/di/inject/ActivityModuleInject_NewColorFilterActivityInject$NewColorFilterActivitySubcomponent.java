package com.melritor.di.inject;

import com.melritor.ui.compose_activity.NewColorFilterActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a NewColorFilterActivity.
 */
public interface ActivityModuleInject_NewColorFilterActivityInject$NewColorFilterActivitySubcomponent extends AndroidInjector<NewColorFilterActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<NewColorFilterActivity> {
    }
}
