package com.melritor.di.inject;

import com.melritor.ui.activity.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a SplashActivity.
 */
public interface ActivityModuleInject_SplashActivityInject$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}
