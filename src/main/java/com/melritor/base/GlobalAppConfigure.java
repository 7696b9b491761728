/*
 * Application-wide configuration hooks. It builds the app Dagger component from the base
 * component, and sets the network base URL, cache directory, OkHttp setup, header handler and
 * EventBus index on the global config builder. It also registers app and activity lifecycle
 * callbacks.
 */
package com.melritor.base;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.melritor.MyApp;
import com.melritor.di.inject.DaggerAppGlobalComponent;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.delegate.AppDelegate;
import com.telbelix.vick.base.delegate.AppLifecycle;
import com.telbelix.vick.di.component.AppComponent;
import com.telbelix.vick.di.module.GlobalConfigModule;
import com.telbelix.vick.integration.ConfigModule;
import com.gardebex.free_diy.view.RouterModuleInitializer;
import com.gardebex.free_diy.view.AppBackgroundTracker;
import com.gardebex.free_diy.view.CacheProvider;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.HeaderInterceptor;
import com.gardebex.free_diy.view.StatusBarLifecycleCallbacks;

import java.io.File;
import java.util.ArrayList;

import okhttp3.HttpUrl;

public class GlobalAppConfigure implements ConfigModule {
    @Override
    public final void initComponent(AppComponent appComponent, AppDelegate delegate) {
        // MyApp.component is a static field, so any code reading it depends on this having run
        // first.
        MyApp.component = DaggerAppGlobalComponent.builder().appComponent(appComponent).build();
        MyApp.component.inject(delegate);
    }

    @Override
    public final void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The cast requires the context to be a BaseApplication; any other context throws
        // ClassCastException.
        BaseApplication configureModule = (BaseApplication) context;
        // HttpUrl.get throws IllegalArgumentException if the prefix is not a well-formed http or
        // https URL.
        HttpUrl b = HttpUrl.Companion.get(DownloadPaths.downloadUrlPrefix);
        builder.setBaseUrl(b);
        File cacheFile = new File(configureModule.getApplicationContext().getCacheDir(),
                "dataCache");
        if (!cacheFile.exists()) cacheFile.mkdirs();
        builder.setCacheFile(cacheFile);
        CacheProvider cacheProvider = new CacheProvider(configureModule);
        // The context parameter is ignored; the single CacheProvider built above configures every
        // OkHttp builder passed in.
        builder.setOkHttpConfiguration((c, okHttpBuilder) -> cacheProvider.configure(okHttpBuilder));
        builder.setGlobalHttpHandler(new HeaderInterceptor());
        // Registers ColorEventBusIndex with the EventBus builder so subscriber lookups can use it.
        builder.setEventBusBuilderConfiguration(eventBusBuilder -> eventBusBuilder.addIndex(new ColorEventBusIndex()));
    }

    @Override
    public final void injectAppLifecycle(Context context, ArrayList<AppLifecycle> ln) {
        // Lifecycles are added in this order, and any ordered dispatch of ln runs RouterModuleInitializer
        // first.
        ln.add(new RouterModuleInitializer());
        ln.add(new GlobalAppLifecycle());
    }

    @Override
    public final void injectActivityLifecycle(Context context, ArrayList<Application.ActivityLifecycleCallbacks> moduleList) {
        moduleList.add(new AppBackgroundTracker());
        moduleList.add(new StatusBarLifecycleCallbacks());
    }

    /**
     * Registers no fragment lifecycle callbacks.
     */
    @Override
    public final void injectFragmentLifecycle(Context context, ArrayList<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
