/*
 * Builds the application-wide object graph. Builder collects the Application and a
 * GlobalConfigModule, and build rejects either one if it is missing. It then passes both, with a
 * fresh ClientModule, to AppComponentImpl, whose initialize wires one Provider per dependency.
 * Every provider except the Application one is wrapped in DoubleCheck, so each object is created
 * on its first get() and the same instance is returned afterward. The accessor methods only call
 * get() on these providers, so nothing beyond the Application is built until something asks for
 * it.
 */
package com.telbelix.vick.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.telbelix.vick.di.listener.EventBusBuilderConfiguration;
import com.telbelix.vick.di.listener.GsonConfiguration;
import com.telbelix.vick.di.listener.OkHttpConfiguration;
import com.telbelix.vick.di.listener.RetrofitConfiguration;
import com.telbelix.vick.di.listener.RxCacheConfiguration;
import com.telbelix.vick.di.module.AppModule_ProvideCacheFactory;
import com.telbelix.vick.di.module.ClientModule;
import com.telbelix.vick.di.module.ClientModule_ProvideEventBusFactory;
import com.telbelix.vick.di.module.ClientModule_ProvideGsonFactory;
import com.telbelix.vick.di.module.ClientModule_ProvideOkHttpClientFactory;
import com.telbelix.vick.di.module.ClientModule_ProvideRetrofitFactory;
import com.telbelix.vick.di.module.ClientModule_ProvideRxCacheFactory;
import com.telbelix.vick.di.module.GlobalConfigModule;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideCacheFactoryFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideCacheFileFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideEventBusBuilderConfigurationFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideExecuteServiceFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideFormatPrinterFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideGsonConfigurationFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideHttpUrlFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideImageLoaderFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideInterceptorListFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideNullPresenterFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideOkHttpConfigurationFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvidePrintLevelFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideRetrofitConfigurationFactory;
import com.telbelix.vick.di.module.GlobalConfigModule_ProvideRxCacheConfigureFactory;
import com.telbelix.vick.http.GlobalHttpHandler;
import com.telbelix.vick.http.imageloader.BaseImageLoaderStrategy;
import com.telbelix.vick.http.imageloader.ImageLoader;
import com.telbelix.vick.http.imageloader.ImageLoader_Factory;
import com.telbelix.vick.http.log.FormatPrinter;
import com.telbelix.vick.http.log.Level;
import com.telbelix.vick.http.log.RequestInterceptor;
import com.telbelix.vick.http.log.RequestInterceptor_Factory;
import com.telbelix.vick.integration.AppBaseActivityLifecycle;
import com.telbelix.vick.integration.AppBaseActivityLifecycle_Factory;
import com.telbelix.vick.integration.AppBaseFragmentLifecycle;
import com.telbelix.vick.integration.AppBaseFragmentLifecycle_Factory;
import com.telbelix.vick.integration.EventBusWrapper;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.lifecycle.ActivityLifecycleForRxLifecycle;
import com.telbelix.vick.integration.lifecycle.ActivityLifecycleForRxLifecycle_Factory;
import com.telbelix.vick.integration.lifecycle.FragmentLifecycleForRxLifecycle;
import com.telbelix.vick.integration.lifecycle.FragmentLifecycleForRxLifecycle_Factory;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.telbelix.vick.integration.repository.RepositoryManager_Factory;
import com.telbelix.vick.mvp.IPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class DaggerAppComponent{

  /**
   * Entry point: callers must set both application and globalConfigureModule on the returned
   * builder before calling build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AppComponent.Builder {
    public Application application;

    public GlobalConfigModule globalConfigModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException at once on null, rather than at
      // build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder globalConfigureModule(GlobalConfigModule globalConfigureModule) {
      // Applies the same null rejection; calling this setter again replaces the earlier module.
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigureModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Either field still unset makes checkBuilderRequirement throw IllegalStateException naming
      // the missing class.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      // ClientModule is always created here, so callers cannot supply their own; the application
      // is passed both for the field and for its provider.
      return new AppComponentImpl(new ClientModule(), globalConfigModule, application);
    }
  }

  /**
   * Holds one provider per dependency; the fields stay null until initialize assigns them inside
   * the constructor.
   */
  public static final class AppComponentImpl implements AppComponent {
    public Provider<Application> applicationProvider;

    public Provider<GsonConfiguration> provideGsonConfigurationProvider;

    public Provider<ExecutorService> provideExecuteServiceProvider;

    public Provider<Gson> provideGsonProvider;

    public Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

    public Provider<OkHttpConfiguration> provideOkHttpConfigurationProvider;

    public Provider<FormatPrinter> provideFormatPrinterProvider;

    public Provider<Level> providePrintLevelProvider;

    public Provider<RequestInterceptor> requestInterceptorProvider;

    public Provider<ArrayList<Interceptor>> provideInterceptorListProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<HttpUrl> provideHttpUrlProvider;

    public Provider<RetrofitConfiguration> provideRetrofitConfigurationProvider;

    public Provider<Retrofit> provideRetrofitProvider;

    public Provider<File> provideCacheFileProvider;

    public Provider<RxCacheConfiguration> provideRxCacheConfigureProvider;

    public Provider<RxCache> provideRxCacheProvider;

    public Provider<Cache.Factory<String, Object>> provideCacheFactoryProvider;

    public Provider<Cache<String, Object>> provideCacheProvider;

    public Provider<RepositoryManager> repositoryManagerProvider;

    public Provider<BaseImageLoaderStrategy<Object>> provideImageLoaderProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<IPresenter> provideNullPresenterProvider;

    public Provider<EventBusBuilderConfiguration> provideEventBusBuilderConfigurationProvider;

    public Provider<EventBusWrapper> provideEventBusProvider;

    public Provider<AppBaseActivityLifecycle> appBaseActivityLifecycleProvider;

    public Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider;

    public Provider<ActivityLifecycleForRxLifecycle> activityLifecycleForRxLifecycleProvider;

    public Provider<AppBaseFragmentLifecycle> appBaseFragmentLifecycleProvider;
    public final AppComponentImpl appComponentImpl = this;
    /**
     * Returned directly by application(), without going through a provider.
     */
    public final Application application;

    private AppComponentImpl(ClientModule clientModuleParam
        , GlobalConfigModule globalConfigModuleParam
        ,Application applicationParam) {
      this.application = applicationParam;
      // Runs during construction, so every provider is set before the component reaches a caller.
      initialize(clientModuleParam, globalConfigModuleParam, applicationParam);
    }

    /**
     * Assignment order matters: each factory receives the current value of the provider fields it
     * depends on. A provider must therefore be assigned before any line that passes it along;
     * moving a line above its dependencies would hand a null provider to that factory.
     */
    public final void initialize(final ClientModule clientModuleParam,
        final GlobalConfigModule globalConfigModuleParam,final Application applicationParam) {
      // InstanceFactory wraps the already-built Application, so it needs no caching.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Configuration providers come straight from GlobalConfigModule and are wrapped first, so
      // the client objects below can use them.
      this.provideGsonConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideGsonConfigurationFactory.create(globalConfigModuleParam));
      this.provideExecuteServiceProvider = DoubleCheck.provider(GlobalConfigModule_ProvideExecuteServiceFactory.create(globalConfigModuleParam));
      // Gson depends on the application and its configuration, both assigned above; Retrofit and
      // RxCache below reuse this one Gson provider.
      this.provideGsonProvider = DoubleCheck.provider(ClientModule_ProvideGsonFactory.create(clientModuleParam, applicationProvider, provideGsonConfigurationProvider));
      this.provideGlobalHttpHandlerProvider = DoubleCheck.provider(GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(globalConfigModuleParam));
      this.provideOkHttpConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideOkHttpConfigurationFactory.create(globalConfigModuleParam));
      this.provideFormatPrinterProvider = DoubleCheck.provider(GlobalConfigModule_ProvideFormatPrinterFactory.create(globalConfigModuleParam));
      this.providePrintLevelProvider = DoubleCheck.provider(GlobalConfigModule_ProvidePrintLevelFactory.create(globalConfigModuleParam));
      // The request interceptor is built from the printer, global HTTP handler and print level
      // assigned just above.
      this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideFormatPrinterProvider, provideGlobalHttpHandlerProvider, providePrintLevelProvider));
      this.provideInterceptorListProvider = DoubleCheck.provider(GlobalConfigModule_ProvideInterceptorListFactory.create(globalConfigModuleParam));
      // The OkHttpClient gathers the configuration, handler, request interceptor, interceptor list
      // and executor; requestInterceptorProvider is passed through a raw Provider cast to match
      // the factory's parameter.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ClientModule_ProvideOkHttpClientFactory.create(clientModuleParam, applicationProvider, provideOkHttpConfigurationProvider, provideGlobalHttpHandlerProvider, (Provider) requestInterceptorProvider, provideInterceptorListProvider, provideExecuteServiceProvider));
      this.provideHttpUrlProvider = DoubleCheck.provider(GlobalConfigModule_ProvideHttpUrlFactory.create(globalConfigModuleParam));
      this.provideRetrofitConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(globalConfigModuleParam));
      // Retrofit combines its configuration, the shared OkHttpClient, the base HttpUrl and Gson,
      // so all of them must already be assigned.
      this.provideRetrofitProvider = DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(clientModuleParam, applicationProvider, provideRetrofitConfigurationProvider, provideOkHttpClientProvider, provideHttpUrlProvider, provideGsonProvider));
      this.provideCacheFileProvider = DoubleCheck.provider(GlobalConfigModule_ProvideCacheFileFactory.create(globalConfigModuleParam, applicationProvider));
      this.provideRxCacheConfigureProvider = DoubleCheck.provider(GlobalConfigModule_ProvideRxCacheConfigureFactory.create(globalConfigModuleParam));
      // RxCache uses the cache directory from provideCacheFileProvider and the same Gson provider
      // as Retrofit.
      this.provideRxCacheProvider = DoubleCheck.provider(ClientModule_ProvideRxCacheFactory.create(clientModuleParam, applicationProvider, provideRxCacheConfigureProvider, provideCacheFileProvider, provideGsonProvider));
      this.provideCacheFactoryProvider = DoubleCheck.provider(GlobalConfigModule_ProvideCacheFactoryFactory.create(globalConfigModuleParam, applicationProvider));
      // The global cache is built from the cache factory provider, and that provider is also
      // passed to RepositoryManager below.
      this.provideCacheProvider = DoubleCheck.provider(AppModule_ProvideCacheFactory.create(provideCacheFactoryProvider));
      // RepositoryManager receives the Retrofit, RxCache, application and cache factory providers,
      // all of them assigned above.
      this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider, provideRxCacheProvider, applicationProvider, provideCacheFactoryProvider));
      this.provideImageLoaderProvider = DoubleCheck.provider(GlobalConfigModule_ProvideImageLoaderFactory.create(globalConfigModuleParam));
      // ImageLoader wraps the strategy provided by GlobalConfigModule.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderProvider));
      this.provideNullPresenterProvider = DoubleCheck.provider(GlobalConfigModule_ProvideNullPresenterFactory.create(globalConfigModuleParam));
      this.provideEventBusBuilderConfigurationProvider = DoubleCheck.provider(GlobalConfigModule_ProvideEventBusBuilderConfigurationFactory.create(globalConfigModuleParam));
      // The event bus wrapper is built from the builder configuration assigned on the line above.
      this.provideEventBusProvider = DoubleCheck.provider(ClientModule_ProvideEventBusFactory.create(clientModuleParam, provideEventBusBuilderConfigurationProvider));
      // The fragment lifecycle is assigned before the activity lifecycle that takes it, and the
      // same pairing is repeated for the Rx lifecycle callbacks on the last two lines.
      this.appBaseFragmentLifecycleProvider = DoubleCheck.provider(AppBaseFragmentLifecycle_Factory.create());
      this.appBaseActivityLifecycleProvider = DoubleCheck.provider(AppBaseActivityLifecycle_Factory.create(provideCacheProvider, appBaseFragmentLifecycleProvider));
      this.fragmentLifecycleForRxLifecycleProvider = DoubleCheck.provider(FragmentLifecycleForRxLifecycle_Factory.create());
      this.activityLifecycleForRxLifecycleProvider = DoubleCheck.provider(ActivityLifecycleForRxLifecycle_Factory.create(fragmentLifecycleForRxLifecycleProvider));
    }

    @Override
    public Application application() {
      // Returns the Application held in the field, not the one behind applicationProvider.
      return application;
    }

    @Override
    public ImageLoader imageLoader() {
      // Like every accessor below, this calls get() on a DoubleCheck provider, so repeated calls
      // return the same instance, which is created on the first call.
      return imageLoaderProvider.get();
    }

    @Override
    public Cache<String, Object> provideGlobalCache() {
      return provideCacheProvider.get();
    }

    @Override
    public EventBusWrapper provideEventBus() {
      return provideEventBusProvider.get();
    }

    @Override
    public Application.ActivityLifecycleCallbacks provideAppRxLifecycle() {
      // Both lifecycle accessors return Application.ActivityLifecycleCallbacks; this one gives the
      // Rx lifecycle instance, and the next gives the base lifecycle.
      return activityLifecycleForRxLifecycleProvider.get();
    }

    @Override
    public Application.ActivityLifecycleCallbacks provideAppBaseLifecycle() {
      return appBaseActivityLifecycleProvider.get();
    }

    @Override
    public File provideCacheFile() {
      return provideCacheFileProvider.get();
    }

    @Override
    public OkHttpClient provideOkHttp() {
      // Shares the single cached client; the Retrofit factory was given this same provider.
      return provideOkHttpClientProvider.get();
    }

    @Override
    public RepositoryManager provideRetrofitManager() {
      return repositoryManagerProvider.get();
    }

    @Override
    public Cache.Factory<String, Object> provideCacheFactory() {
      // Returns the instance from the same provider that fed the global cache and
      // RepositoryManager.
      return provideCacheFactoryProvider.get();
    }

    @Override
    public IPresenter provideNullPresenter() {
      // Comes from GlobalConfigModule through the same cached provider pattern.
      return provideNullPresenterProvider.get();
    }

  }
}
