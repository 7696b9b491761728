/*
 * Injects GlobalLoginActivity. The constructor builds one presenter provider, wrapped by
 * DoubleCheck.provider, from a factory fed by app-level providers. inject assigns that presenter
 * plus the app's login service and login helper.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.GlobalLoginPresenter;
import com.melritor.ui.activity.GlobalLoginActivity;

public final class GlobalLoginComponent implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final DaggerProvider<GlobalLoginPresenter> presenterProvider;

    public GlobalLoginComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The same loginHelperProvider fills both the second and the fifth parameter of the
        // factory.
        GlobalLoginPresenterFactory globalLoginPresenterFactory = new GlobalLoginPresenterFactory(appComponent.loginModelProvider, appComponent.loginHelperProvider, appComponent.modelProvider, appComponent.managerProvider, appComponent.loginHelperProvider);
        this.presenterProvider = DoubleCheck.provider(globalLoginPresenterFactory);
    }

    @Override
    public final void inject(Object obj) {
        GlobalLoginActivity globalLoginActivity = (GlobalLoginActivity) obj;
        // The login service and login helper come straight from the app component's providers, not
        // through anything built in this component.
        globalLoginActivity.presenter = this.presenterProvider.get();
        globalLoginActivity.loginService = this.appComponent.loginServiceProvider.get();
        globalLoginActivity.loginHelper = this.appComponent.loginHelperProvider.get();
    }
}
