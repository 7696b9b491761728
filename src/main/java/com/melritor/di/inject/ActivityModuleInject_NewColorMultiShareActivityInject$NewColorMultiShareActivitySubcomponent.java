package com.melritor.di.inject;

import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a NewColorMultiShareActivity.
 */
public interface ActivityModuleInject_NewColorMultiShareActivityInject$NewColorMultiShareActivitySubcomponent extends AndroidInjector<NewColorMultiShareActivity> {
    interface Factory extends AndroidInjector.Factory<NewColorMultiShareActivity> {
    }
}
