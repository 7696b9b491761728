package com.melritor.di.inject;

import com.melritor.ui.activity.DragJigsawActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a DragJigsawActivity.
 */
public interface ActivityModuleInject_DragJigsawActivityInject$DragJigsawActivitySubcomponent extends AndroidInjector<DragJigsawActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<DragJigsawActivity> {
    }
}
