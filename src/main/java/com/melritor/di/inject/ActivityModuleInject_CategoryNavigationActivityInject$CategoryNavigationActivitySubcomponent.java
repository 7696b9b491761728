package com.melritor.di.inject;

import com.melritor.ui.activity.CategoryNavigationActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a CategoryNavigationActivity.
 */
public interface ActivityModuleInject_CategoryNavigationActivityInject$CategoryNavigationActivitySubcomponent extends AndroidInjector<CategoryNavigationActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<CategoryNavigationActivity> {
    }
}
