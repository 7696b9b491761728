/*
 * Builds the Retrofit instance from the Application, a RetrofitConfiguration, the OkHttpClient,
 * the base HttpUrl and Gson. On each get call the five providers are resolved in declaration order
 * and passed to ClientModule.provideRetrofit. Any work behind the client, URL and Gson providers
 * therefore runs before Retrofit is built.
 */
package com.telbelix.vick.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.telbelix.vick.di.listener.RetrofitConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final ClientModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<RetrofitConfiguration> retrofitConfigurationProvider;

  /**
   * The provider is asked for a client on every get. Whether that yields a shared client or a new
   * one depends on how the provider is scoped.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<HttpUrl> httpUrlProvider;

  public final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<RetrofitConfiguration> retrofitConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.retrofitConfigurationProvider = retrofitConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Argument order must match provideRetrofit's parameters: application, configuration, client,
    // base URL, then Gson.
    return provideRetrofit(module, applicationProvider.get(), retrofitConfigurationProvider.get(), okHttpClientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<RetrofitConfiguration> retrofitConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRetrofitFactory(module, applicationProvider, retrofitConfigurationProvider, okHttpClientProvider, httpUrlProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ClientModule instance, Application application,
      RetrofitConfiguration configuration, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
    // A null Retrofit from the module throws here, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(application, configuration, client, httpUrl, gson));
  }
}
