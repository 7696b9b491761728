package com.melritor.di.inject;

import com.melritor.ui.activity.JigsawShareActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a JigsawShareActivity.
 */
public interface ActivityModuleInject_JigsawShareActivityInject$JigsawShareActivitySubcomponent extends AndroidInjector<JigsawShareActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<JigsawShareActivity> {
    }
}
