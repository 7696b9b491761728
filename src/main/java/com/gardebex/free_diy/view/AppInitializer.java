package com.gardebex.free_diy.view;

import android.content.Context;

import com.telbelix.vick.base.BaseApplication;

/**
 * Start-up hooks called with the application at different phases.
 */
public interface AppInitializer {
    void initAsync(BaseApplication baseApplication);

    void initDelayed(BaseApplication baseApplication);

    void initLibs(BaseApplication baseApplication);

    void preAttach(Context context);
}
