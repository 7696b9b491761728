package com.melritor.di.inject;

import com.melritor.ui.activity.RankActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a RankActivity.
 */
public interface ActivityModuleInject_RankActivityInject$RankActivitySubcomponent extends AndroidInjector<RankActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<RankActivity> {
    }
}
