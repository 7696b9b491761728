package com.melritor.di.inject;

import com.melritor.ui.activity.LoginTransferActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a LoginTransferActivity.
 */
public interface ActivityModuleInject_LoginTransferActivityInject$LoginTransferActivitySubcomponent extends AndroidInjector<LoginTransferActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<LoginTransferActivity> {
    }
}
