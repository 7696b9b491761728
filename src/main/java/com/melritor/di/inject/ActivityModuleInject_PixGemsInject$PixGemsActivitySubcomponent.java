package com.melritor.di.inject;

import com.melritor.ui.compose_activity.PixGemsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a PixGemsActivity.
 */
public interface ActivityModuleInject_PixGemsInject$PixGemsActivitySubcomponent extends AndroidInjector<PixGemsActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<PixGemsActivity> {
    }
}
