package com.telbelix.vick.base;

import com.gardebex.free_diy.view.AppComponent3;
import com.gardebex.free_diy.view.ServiceLocator;
import com.gardebex.free_diy.view.Intrinsics;

public final class AppComponentAccess {
    public static final AppComponent3 getAppComponent() {
        // The component field is set only in AppDelegate.initLibs and cleared again in
        // initDelayed.
        ServiceLocator serviceLocator = BaseApplication.InstanceHolder.getInstance().getMAppDelegate().component;
        Intrinsics.c(serviceLocator);
        return serviceLocator;
    }
}
