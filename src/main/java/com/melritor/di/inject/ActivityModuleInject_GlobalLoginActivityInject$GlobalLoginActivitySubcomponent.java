package com.melritor.di.inject;

import com.melritor.ui.activity.GlobalLoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a GlobalLoginActivity.
 */
public interface ActivityModuleInject_GlobalLoginActivityInject$GlobalLoginActivitySubcomponent extends AndroidInjector<GlobalLoginActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<GlobalLoginActivity> {
    }
}
