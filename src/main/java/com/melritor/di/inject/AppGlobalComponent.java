package com.melritor.di.inject;

import com.telbelix.vick.base.delegate.AppDelegate;
import com.telbelix.vick.di.component.AppComponent;

/**
 * The app's own graph on top of the framework's AppComponent: it fills the AppDelegate's Android
 * injector and hands out the builders of the screens' subcomponents.
 */
public interface AppGlobalComponent {

    void inject(AppDelegate appDelegate);

    MainComponent.Builder provideMainComponent();

    MineComponent.Builder provideMineComponent();

    HomeComponent.Builder provideHomeComponent();

    AchieveNewComponent.Builder provideAchieveComponent();

    PremiumNewComponent.Builder providePremiumComponent();

    CreateFragmentComponent.Builder provideCreateFragmentComponent();

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        AppGlobalComponent build();
    }
}
