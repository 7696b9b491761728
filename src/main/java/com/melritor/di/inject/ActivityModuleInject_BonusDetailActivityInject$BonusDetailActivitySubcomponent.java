package com.melritor.di.inject;

import com.melritor.ui.activity.BonusDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a BonusDetailActivity.
 */
public interface ActivityModuleInject_BonusDetailActivityInject$BonusDetailActivitySubcomponent extends AndroidInjector<BonusDetailActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<BonusDetailActivity> {
    }
}
