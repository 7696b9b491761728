package com.melritor.di.inject;

import com.melritor.ui.kt_activity.SettingActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a SettingActivity.
 */
public interface ActivityModuleInject_SettingActivityInject$SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<SettingActivity> {
    }
}
