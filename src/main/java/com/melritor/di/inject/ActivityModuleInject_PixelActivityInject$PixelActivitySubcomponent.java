package com.melritor.di.inject;

import com.melritor.ui.activity.PixelActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a PixelActivity.
 */
public interface ActivityModuleInject_PixelActivityInject$PixelActivitySubcomponent extends AndroidInjector<PixelActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<PixelActivity> {
    }
}
