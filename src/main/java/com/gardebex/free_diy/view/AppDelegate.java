/*
 * Builds the application's object graph in its constructor and hands parts of it out through
 * getters. Every binding is a factory object wrapped by DoubleCheck.provider. Bindings built
 * earlier are passed into the factories of later ones: the map editor feeds the cache and the
 * user-info binding, and device, service and user-repo bindings feed the OkHttpClient. The
 * OkHttpClient and Gson bindings feed Retrofit, which feeds the RepositoryManager binding. The
 * BaseApplication, an RxCacheFactory and an ExecutorConfig are the only outside inputs, so every
 * binding traces back to one of these three.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import com.google.gson.Gson;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.AppActivityLifecycleCallbacks;

import java.io.File;
import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every provider is a public field, while only six of them also have a getter.
 */
public final class AppDelegate implements AppComponent3 {
    public final BaseApplication application;
    public final ActivityHolder dataModule;
    public final DaggerProvider<KeyValueStore2.StoreFactory<String, Object>> mapEditorProvider;
    public final DaggerProvider<KeyValueStore2<String, Object>> cacheProvider;
    public final DaggerProvider<AppActivityLifecycleCallbacks> repositoryProvider;
    public final DaggerProvider<com.telbelix.vick.integration.lifecycle.ActivityLifecycleForRxLifecycle> clientProvider;
    public final DaggerProvider<File> cacheDirProvider;
    public final DaggerProvider<ExecutorService> executorProvider;
    public final DaggerProvider<Gson> gsonProvider;
    public final DaggerProvider<OkHttpConfigurer> serviceProvider;
    public final DaggerProvider<GlobalHttpHandler> deviceProvider;
    public final DaggerProvider<NetworkReporter> settingsProvider;
    public final DaggerProvider<LoggingInterceptor> userRepoProvider;
    public final DaggerProvider<OkHttpClient> httpClientProvider;
    public final DaggerProvider<RetrofitSource> retrofitSourceProvider;
    public final DaggerProvider<Retrofit> retrofitProvider;
    public final DaggerProvider<RepositoryManager> userInfoProvider;
    public final DaggerProvider<PendingResultHolder> taskManagerProvider;
    public final DaggerProvider<FragmentActivityListener> localSettingsProvider;
    public final DaggerProvider<EventBusConfig> pageProvider;

    /**
     * Each provider is built only after every provider it receives as an argument, so moving a
     * line above one it depends on would either fail to compile or hand a null provider to that
     * factory.
     */
    public AppDelegate(RxCacheFactory rxCacheFactory, ExecutorConfig execConfig, BaseApplication application) {
        this.application = application;
        // One ActivityHolder built from the application is shared by the map editor, cache dir,
        // Gson, OkHttpClient, Retrofit, RxCache and user-info factories.
        dataModule = ActivityHolder.create(application);
        mapEditorProvider = DoubleCheck.provider(new MapEditorFactory(execConfig, this.dataModule));
        cacheProvider = DoubleCheck.provider(new FactoryProvider2(this.mapEditorProvider));
        // Provider locals like this one are passed only to the binding on the next line and are
        // not kept as fields.
        DaggerProvider doubleCheckAsProviderHolders = DoubleCheck.provider(Holders.Noop.INSTANCE);
        this.repositoryProvider = DoubleCheck.provider(new CacheFactory(this.cacheProvider, doubleCheckAsProviderHolders));
        DaggerProvider doubleCheckAsProviderNoOpCallback = DoubleCheck.provider(FragmentLifecycleForRxLifecycleProvider.SingletonHolder.INSTANCE);
        this.clientProvider = DoubleCheck.provider(new DependencyProvider(doubleCheckAsProviderNoOpCallback, 0));
        this.cacheDirProvider = DoubleCheck.provider(new CacheDirProvider(execConfig, this.dataModule));
        // DependencyProvider is reused with a different first argument and number here than for
        // clientProvider above.
        this.executorProvider = DoubleCheck.provider(new DependencyProvider(execConfig, 6));
        DaggerProvider doubleCheckAsProviderProvideDebug = DoubleCheck.provider(new GridLayoutProvider(execConfig));
        this.gsonProvider = DoubleCheck.provider(new GsonProvider(rxCacheFactory, this.dataModule, doubleCheckAsProviderProvideDebug));
        this.serviceProvider = DoubleCheck.provider(new OkHttpConfigurerProvider(execConfig));
        this.deviceProvider = DoubleCheck.provider(new SingletonProvider());
        this.settingsProvider = DoubleCheck.provider(new NetworkReporterProvider(execConfig));
        DaggerProvider doubleCheckAsProviderProvideUrl = DoubleCheck.provider(new InterceptorConfigProvider(execConfig, 1));
        this.userRepoProvider = DoubleCheck.provider(new UserRepoProvider(doubleCheckAsProviderProvideUrl, this.settingsProvider, this.deviceProvider));
        DaggerProvider doubleCheckAsProviderProvideAppManager = DoubleCheck.provider(new LayoutManagerProvider(execConfig));
        // Needs seven inputs, so serviceProvider, deviceProvider, userRepoProvider and
        // executorProvider must all exist first; deviceProvider is also shared with
        // userRepoProvider.
        this.httpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(rxCacheFactory, this.dataModule, this.serviceProvider, this.deviceProvider, this.userRepoProvider, doubleCheckAsProviderProvideAppManager, this.executorProvider));
        this.retrofitSourceProvider = DoubleCheck.provider(new DividerItemDecorationProvider(execConfig));
        DaggerProvider doubleCheckAsProviderProvideKillApp = DoubleCheck.provider(new AdapterProvider(execConfig));
        // Retrofit is built from the HTTP client and Gson bindings, tying both earlier chains
        // together.
        this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(rxCacheFactory, this.dataModule, this.retrofitSourceProvider, this.httpClientProvider, doubleCheckAsProviderProvideKillApp, this.gsonProvider));
        DaggerProvider doubleCheckAsProviderProvideCacheDir = DoubleCheck.provider(new CacheKeyProvider(execConfig, 0));
        // This RxCache binding depends on cacheDirProvider and gsonProvider and is consumed only
        // by userInfoProvider on the next line.
        DaggerProvider doubleCheckAsProviderIntegerCacheSize = DoubleCheck.provider(new RxCacheProvider(rxCacheFactory, this.dataModule, doubleCheckAsProviderProvideCacheDir, this.cacheDirProvider, this.gsonProvider));
        // The user-info binding joins the Retrofit chain, the RxCache chain and the very first
        // binding, mapEditorProvider.
        this.userInfoProvider = DoubleCheck.provider(new ApiServiceProvider(this.retrofitProvider, doubleCheckAsProviderIntegerCacheSize, this.dataModule, this.mapEditorProvider));
        DaggerProvider doubleCheckAsProviderCacheCategory = DoubleCheck.provider(new ProviderFactory6(execConfig));
        this.taskManagerProvider = DoubleCheck.provider(new DailyViewProvider(doubleCheckAsProviderCacheCategory));
        this.localSettingsProvider = DoubleCheck.provider(new FactoryProvider(execConfig, 0));
        DaggerProvider doubleCheckAsProviderEventBus = DoubleCheck.provider(new EventBusProvider(execConfig));
        this.pageProvider = DoubleCheck.provider(new Provider2(rxCacheFactory, doubleCheckAsProviderEventBus, 0));
    }

    /**
     * Each getter returns whatever its provider's get yields and builds nothing itself.
     */
    public final PendingResultHolder getTaskManager() {
        return this.taskManagerProvider.get();
    }

    public final KeyValueStore2.StoreFactory<String, Object> getMapEditor() {
        return mapEditorProvider.get();
    }

    public final KeyValueStore2<String, Object> getCache() {
        return cacheProvider.get();
    }
    public final FragmentActivityListener getSettings() {
        return localSettingsProvider.get();
    }

    public final OkHttpClient getHttpClient() {
        return httpClientProvider.get();
    }

    public final RepositoryManager getUserInfo() {
        return userInfoProvider.get();
    }
}
