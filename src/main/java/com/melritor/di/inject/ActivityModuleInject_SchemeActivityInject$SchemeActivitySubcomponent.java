package com.melritor.di.inject;

import com.melritor.ui.activity.SchemeActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a SchemeActivity.
 */
public interface ActivityModuleInject_SchemeActivityInject$SchemeActivitySubcomponent extends AndroidInjector<SchemeActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<SchemeActivity> {
    }
}
