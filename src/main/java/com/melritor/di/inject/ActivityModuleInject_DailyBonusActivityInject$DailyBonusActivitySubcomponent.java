package com.melritor.di.inject;

import com.melritor.ui.activity.DailyBonusActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a DailyBonusActivity.
 */
public interface ActivityModuleInject_DailyBonusActivityInject$DailyBonusActivitySubcomponent extends AndroidInjector<DailyBonusActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<DailyBonusActivity> {
    }
}
