package com.melritor.di.inject;

import com.melritor.ui.activity.ChallengeDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a ChallengeDetailActivity.
 */
public interface ActivityModuleInject_ChallengeDetailActivityInject$ChallengeDetailActivitySubcomponent extends AndroidInjector<ChallengeDetailActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ChallengeDetailActivity> {
    }
}
