package com.melritor.di.inject;

import com.melritor.ui.activity.MoreDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a MoreDetailActivity.
 */
public interface ActivityModuleInject_MoreDetailActivityInject$MoreDetailActivitySubcomponent extends AndroidInjector<MoreDetailActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<MoreDetailActivity> {
    }
}
