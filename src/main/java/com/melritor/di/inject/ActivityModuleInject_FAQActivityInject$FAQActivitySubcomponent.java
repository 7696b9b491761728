package com.melritor.di.inject;

import com.melritor.ui.activity.FAQActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a FAQActivity.
 */
public interface ActivityModuleInject_FAQActivityInject$FAQActivitySubcomponent extends AndroidInjector<FAQActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<FAQActivity> {
    }
}
