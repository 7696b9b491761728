/*
 * Injector for LoginTransferActivity that fills its presenter, user task manager and growth
 * tracker fields from the component. The presenter provider is built once in the constructor and
 * wrapped by DoubleCheck.provider, while the other two fields are fetched from the component's
 * providers on each inject.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.ui.activity.LoginTransferActivity;

import dagger.android.AndroidInjector;

public final class LoginTransferInjector implements AndroidInjector {
    public final AppComponent component;
    public final DaggerProvider<NewLoginTransferPresenter> presenterProvider;

    public LoginTransferInjector(AppComponent app) {
        this.component = app;
        DaggerProvider<AchieveGrowthTracker> provider = app.achieveGrowthTrackerProvider;
        AppComponent.ErrorReporterProvider errorReporterProvider = app.errorReporterProvider;
        DaggerProvider<UserTaskManager> daggerProvider = app.userTaskManagerProvider;
        AppComponent.SharedCacheProvider sharedCacheProvider = app.sharedCacheProvider;
        // The growth tracker provider is passed three times: once to ModelProvider2 and twice
        // directly to the presenter factory.
        this.presenterProvider = DoubleCheck.provider(new NewLoginTransferPresenterFactory(new ModelProvider2(provider, errorReporterProvider, daggerProvider, sharedCacheProvider), app.cacheProvider, provider, sharedCacheProvider, errorReporterProvider, provider));
    }

    @Override
    public final void inject(java.lang.Object obj) {
        // An argument that is not a LoginTransferActivity fails this cast before any field is set.
        LoginTransferActivity activity = (LoginTransferActivity) obj;
        activity.presenter = this.presenterProvider.get();
        AppComponent appComponent = this.component;
        activity.userTaskManager = appComponent.userTaskManagerProvider.get();
        activity.achieveGrowthTracker = appComponent.achieveGrowthTrackerProvider.get();
    }
}
