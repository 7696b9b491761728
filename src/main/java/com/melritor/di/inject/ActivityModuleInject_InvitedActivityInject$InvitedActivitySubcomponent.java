package com.melritor.di.inject;

import com.melritor.ui.activity.InvitedActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an InvitedActivity.
 */
public interface ActivityModuleInject_InvitedActivityInject$InvitedActivitySubcomponent extends AndroidInjector<InvitedActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<InvitedActivity> {
    }
}
