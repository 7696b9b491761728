/*
 * Assembles the OkHttpClient from six inputs: the Application, a configuration hook, the global
 * HTTP handler, a single interceptor, an interceptor list and an executor service. Each get call
 * resolves all six providers in field order and then calls ClientModule.provideOkHttpClient once
 * on the module it holds. Arguments are positional, so the constructor, create and
 * provideOkHttpClient parameter lists must stay in the same order. The single Interceptor and the
 * ArrayList of interceptors are distinct parameters, so they are not interchangeable.
 */
package com.telbelix.vick.di.module;

import android.app.Application;

import com.telbelix.vick.di.listener.OkHttpConfiguration;
import com.telbelix.vick.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final ClientModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<OkHttpConfiguration> configurationProvider;

  public final Provider<GlobalHttpHandler> globalHttpHandlerProvider;

  /**
   * Supplies one interceptor that travels as its own argument, separate from the list below.
   */
  public final Provider<Interceptor> interceptorProvider;

  /**
   * Supplies a whole list of interceptors; the list reference is passed on without a null check.
   */
  public final Provider<ArrayList<Interceptor>> interceptorListProvider;

  public final Provider<ExecutorService> executorServiceProvider;

  public ClientModule_ProvideOkHttpClientFactory(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpConfiguration> configurationProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<ArrayList<Interceptor>> interceptorListProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.globalHttpHandlerProvider = globalHttpHandlerProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorListProvider = interceptorListProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is resolved before the module call, so an exception from any of them stops
    // the client from being built. None of the six arguments is null-checked.
    return provideOkHttpClient(module, applicationProvider.get(), configurationProvider.get(), globalHttpHandlerProvider.get(), interceptorProvider.get(), interceptorListProvider.get(), executorServiceProvider.get());
  }

  public static ClientModule_ProvideOkHttpClientFactory create(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpConfiguration> configurationProvider,
      Provider<GlobalHttpHandler> globalHttpHandlerProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<ArrayList<Interceptor>> interceptorListProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new ClientModule_ProvideOkHttpClientFactory(module, applicationProvider, configurationProvider, globalHttpHandlerProvider, interceptorProvider, interceptorListProvider, executorServiceProvider);
  }

  public static OkHttpClient provideOkHttpClient(ClientModule instance, Application application,
      OkHttpConfiguration configuration, GlobalHttpHandler globalHttpHandler,
      Interceptor intercept, ArrayList<Interceptor> interceptors,
      ExecutorService executorService) {
    // Only the finished client is checked. A null result throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application, configuration, globalHttpHandler, intercept, interceptors, executorService));
  }
}
