package com.melritor.di.inject;

import com.melritor.ui.compose_activity.VipPackageActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a VipPackageActivity.
 */
public interface ActivityModuleInject_VipPackageActivityInject$VipPackageActivitySubcomponent extends AndroidInjector<VipPackageActivity> {
    interface Factory extends AndroidInjector.Factory<VipPackageActivity> {
    }
}
