package com.melritor.di.inject;

import com.melritor.ui.kt_activity.DiyShareActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a DiyShareActivity.
 */
public interface ActivityModuleInject_DiyShareActivityInject$DiyShareActivitySubcomponent extends AndroidInjector<DiyShareActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<DiyShareActivity> {
    }
}
