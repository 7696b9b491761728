package com.gardebex.free_diy.view;

import android.content.Context;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.delegate.AppLifecycle;

/**
 * Start-up hooks called with the application at different phases: the AppDelegate's AppLifecycle
 * calls under their own names (attachBaseContext, onPreCreate, onCreate, onTerminate).
 */
public interface AppInitializer extends AppLifecycle {
    void initAsync(BaseApplication baseApplication);

    void initDelayed(BaseApplication baseApplication);

    void initLibs(BaseApplication baseApplication);

    void preAttach(Context context);

    @Override
    default void attachBaseContext(Context base) {
        preAttach(base);
    }

    @Override
    default void onPreCreate(BaseApplication application) {
        initAsync(application);
    }

    @Override
    default void onCreate(BaseApplication application) {
        initLibs(application);
    }

    @Override
    default void onTerminate(BaseApplication application) {
        initDelayed(application);
    }
}
