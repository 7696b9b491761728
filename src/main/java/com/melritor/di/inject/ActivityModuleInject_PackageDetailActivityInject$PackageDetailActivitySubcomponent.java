package com.melritor.di.inject;

import com.melritor.ui.activity.PackageDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a PackageDetailActivity.
 */
public interface ActivityModuleInject_PackageDetailActivityInject$PackageDetailActivitySubcomponent extends AndroidInjector<PackageDetailActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<PackageDetailActivity> {
    }
}
