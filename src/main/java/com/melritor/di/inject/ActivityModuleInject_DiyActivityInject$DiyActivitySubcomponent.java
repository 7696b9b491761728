package com.melritor.di.inject;

import com.melritor.ui.kt_activity.DiyActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a DiyActivity.
 */
public interface ActivityModuleInject_DiyActivityInject$DiyActivitySubcomponent extends AndroidInjector<DiyActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<DiyActivity> {
    }
}
