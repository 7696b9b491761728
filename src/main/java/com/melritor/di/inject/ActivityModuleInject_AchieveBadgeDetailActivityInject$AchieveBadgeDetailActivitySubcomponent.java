package com.melritor.di.inject;

import com.melritor.ui.activity.AchieveBadgeDetailActivity;

import dagger.android.AndroidInjector;

/**
 * Injector that Dagger's Android support uses to fill the fields of an AchieveBadgeDetailActivity.
 */
public interface ActivityModuleInject_AchieveBadgeDetailActivityInject$AchieveBadgeDetailActivitySubcomponent extends AndroidInjector<AchieveBadgeDetailActivity> {
    /**
     * 创建的 Subcomponent的Factory
     */
    interface Factory extends AndroidInjector.Factory<AchieveBadgeDetailActivity> {
    }
}
