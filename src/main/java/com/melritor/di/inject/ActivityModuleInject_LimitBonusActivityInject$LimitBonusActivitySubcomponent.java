package com.melritor.di.inject;

import com.melritor.ui.activity.LimitBonusActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a LimitBonusActivity.
 */
public interface ActivityModuleInject_LimitBonusActivityInject$LimitBonusActivitySubcomponent extends AndroidInjector<LimitBonusActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<LimitBonusActivity> {
    }
}
