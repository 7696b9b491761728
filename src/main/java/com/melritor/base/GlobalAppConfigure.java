package com.melritor.base;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.delegate.ApplicationDelegate;
import com.gardebex.free_diy.view.AppComponent;
import com.gardebex.free_diy.view.AppDelegate;
import com.gardebex.free_diy.view.AppInitializer2;
import com.gardebex.free_diy.view.ActivityLifecycleTracker2;
import com.gardebex.free_diy.view.CacheProvider;
import com.gardebex.free_diy.view.ConfigureModule;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.ExecutorConfig;
import com.gardebex.free_diy.view.HeaderInterceptor;
import com.gardebex.free_diy.view.LoggingInterceptor2;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StatusBarLifecycleCallbacks;

import java.io.File;
import java.util.ArrayList;

import okhttp3.HttpUrl;

/**
 * Application-wide setup for dependency injection, the HTTP client, lifecycles and modules.
 */
public class GlobalAppConfigure implements ConfigureModule {
    @Override
    public final void injectComponent(AppDelegate appDelegate, ApplicationDelegate delegate) {
        // The component is kept in a static field so code outside the delegates can reach it.
        PremiumState.adConfig = new AppComponent(appDelegate);
        PremiumState.adConfig.inject(delegate);
    }

    @Override
    public final void configureHttp(BaseApplication configureModule, ExecutorConfig.HttpConfigBuilder builder) {
        // The prefix must be a valid http or https URL or this call throws at startup.
        HttpUrl b = HttpUrl.Companion.get(DownloadPaths.downloadUrlPrefix);
        builder.baseUrl = b;
        File cacheFile = new File(configureModule.getApplicationContext().getCacheDir(),
                "dataCache");
        // The result of mkdirs is not checked, so a failed create still passes this path on as the
        // cache directory.
        if (!cacheFile.exists()) cacheFile.mkdirs();
        builder.cacheDir = cacheFile;
        builder.cacheProvider = new CacheProvider(configureModule);
        builder.headerInterceptor = new HeaderInterceptor();
        builder.loggingInterceptor = new LoggingInterceptor2();
    }

    @Override
    public final void addLifecycles(ArrayList ln) {
        // Lifecycles are added in this order, and any ordered dispatch of ln runs AppInitializer2
        // first.
        ln.add(new AppInitializer2());
        ln.add(new GlobalAppLifecycle());
    }

    @Override
    public final void addModules(ArrayList moduleList) {
        moduleList.add(new ActivityLifecycleTracker2());
        moduleList.add(new StatusBarLifecycleCallbacks());
    }
}
