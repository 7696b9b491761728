package com.melritor.di.inject;

import com.melritor.ui.activity.AchieveWallActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an AchieveWallActivity.
 */
public interface ActivityModuleInject_AchieveWallActivityInject$AchieveWallActivitySubcomponent extends AndroidInjector<AchieveWallActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<AchieveWallActivity> {
    }
}
