/*
 * Plugs into application start-up through AppInitializer. preAttach, initLibs and initDelayed do
 * nothing beyond null checks on the application, while initAsync initialises the router once and
 * then loads modules. The router set-up, guarded by ARouterHolder.hasInit, stores the logger,
 * application, main-thread handler and interceptor service in static fields of ARouterHolder and
 * AdConfigHolder.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.xmodule.XModuleManager;

@StabilityInferred(parameters = 0)
public final class RouterModuleInitializer implements AppInitializer {
    @Override
    public final void preAttach(Context context) {
    }

    @Override
    public final void initLibs(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void initDelayed(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void initAsync(BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // Routes are loaded only on the first call; later calls go straight to loading modules.
        if (!ARouterHolder.hasInit) {
            AdLogger logger = AdConfigHolder.logger;
            ARouterHolder.logger = logger;
            logger.info("ARouter::", "ARouter init start.");
            // Holding the class lock keeps route loading and the configuration fields together for
            // any thread that synchronizes on the same class.
            synchronized (AdConfigHolder.class) {
                AdConfigHolder.application = baseApplication;
                RouteLoader.load(baseApplication, AdConfigHolder.loadConfig);
                logger.info("ARouter::", "ARouter init success!");
                AdConfigHolder.initialized = true;
                AdConfigHolder.mainHandler = new Handler(Looper.getMainLooper());
            }
            ARouterHolder.hasInit = true;
            // The interceptor service is fetched by its route path only after hasInit is set, and
            // the navigation() result is cast to InterceptorService.
            if (ARouterHolder.hasInit) {
                ARouterHolder.getInstance();
                AdConfigHolder.interceptorService = (InterceptorService) ARouterHolder.build("/arouter/service/interceptor").navigation();
            }
            logger.info("ARouter::", "ARouter init over.");
        }
        // Runs on every call, whether or not the router was initialised by this call.
        XModuleManager.getInstance().loadModules(baseApplication);
    }
}
