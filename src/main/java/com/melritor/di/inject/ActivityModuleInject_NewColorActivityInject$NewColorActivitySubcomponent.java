package com.melritor.di.inject;

import com.melritor.ui.activity.NewColorActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a NewColorActivity.
 */
public interface ActivityModuleInject_NewColorActivityInject$NewColorActivitySubcomponent extends AndroidInjector<NewColorActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<NewColorActivity> {
    }
}
