package com.melritor.di.inject;

import com.melritor.ui.activity.ChallengeMonthListActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of a ChallengeMonthListActivity.
 */
public interface ActivityModuleInject_ChallengeMonthListActivityInject$ChallengeMonthListActivitySubcomponent extends AndroidInjector<ChallengeMonthListActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<ChallengeMonthListActivity> {
    }
}
