package com.melritor.di.inject;

import com.melritor.ui.kt_activity.NewColorShareActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a NewColorShareActivity.
 */
public interface ActivityModuleInject_NewColorShareActivityInject$NewColorShareActivitySubcomponent extends AndroidInjector<NewColorShareActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<NewColorShareActivity> {
    }
}
