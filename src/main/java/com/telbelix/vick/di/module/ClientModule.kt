/*
 * Dagger module that builds the app's singleton networking and messaging objects: Gson, the OkHttp
 * client, Retrofit on top of that client and Gson, RxCache persisting through Gson, and a wrapped
 * EventBus. Each provider creates a builder, applies its optional configuration hook only when it
 * is non-null, and then builds the result. The hooks run at different points. The Gson, RxCache
 * and EventBus hooks run first. The OkHttp hook runs after all defaults, so it can override them.
 * The Retrofit hook runs after the base URL and client are set but before the call adapter and
 * converter are added.
 */
package com.telbelix.vick.di.module

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telbelix.vick.di.listener.EventBusBuilderConfiguration
import com.telbelix.vick.di.listener.GsonConfiguration
import com.telbelix.vick.di.listener.OkHttpConfiguration
import com.telbelix.vick.di.listener.RetrofitConfiguration
import com.telbelix.vick.di.listener.RxCacheConfiguration
import com.telbelix.vick.http.GlobalHttpHandler
import com.telbelix.vick.integration.EventBusWrapper
import com.telbelix.vick.utils.FileUtils
import dagger.Module
import dagger.Provides
import io.rx_cache2.internal.RxCache
import io.victoralbertos.jolyglot.GsonSpeaker
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [GlobalConfigModule::class])
class ClientModule {

    @Singleton
    @Provides
    fun provideGson(application: Application, configuration: GsonConfiguration?): Gson {
        val builder = GsonBuilder()
        configuration?.gsonConfiguration(application, builder)
        return builder.create()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        application: Application,
        configuration: OkHttpConfiguration?,
        handler: GlobalHttpHandler,
        interceptor: Interceptor,
        interceptors: ArrayList<Interceptor>?,
        executorService: ExecutorService
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect and read timeouts default to 10 seconds. The network interceptor sees requests
        // as sent on the wire. The application interceptor below lets the global handler replace
        // each request before it proceeds.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .addNetworkInterceptor(interceptor)
            .addInterceptor { chain ->
                var request = chain.request()
                request = handler.onHttpRequestBefore(chain, request)
                return@addInterceptor chain.proceed(request)
            }
        // Extra interceptors are added after the handler interceptor, so they receive the request
        // it returned.
        if (interceptors != null) {
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
        }
        // Asynchronous calls run on the injected executor.
        builder.dispatcher(Dispatcher(executorService))
        // This runs last, so the hook can override the timeouts, interceptors or dispatcher set
        // above.
        configuration?.okHttpConfiguration(application, builder)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(application: Application, configuration: RetrofitConfiguration?, client: OkHttpClient, httpUrl: HttpUrl, gson: Gson): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(httpUrl)
            .client(client)
        configuration?.retrofitConfiguration(application, builder)
        // Factories added by the hook above are registered earlier, so Retrofit tries them before
        // these.
        builder
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRxCache(application: Application, configuration: RxCacheConfiguration?, cacheDir: File, gson: Gson): RxCache {
        val builder = RxCache.Builder()
        configuration?.configRxCache(application, builder)
        // Persistence goes into an RxCache subdirectory of the injected cache directory, which is
        // created first.
        val cacheFile = File(cacheDir, "RxCache")
        FileUtils.makeDirs(cacheFile)
        return builder.persistence(cacheFile, GsonSpeaker(gson))
    }

    @Singleton
    @Provides
    fun provideEventBus(configuration: EventBusBuilderConfiguration?): EventBusWrapper {
        // Records whether a hook customized the builder; the flag is handed to the wrapper.
        var isHasConfiguration = false
        val builder = EventBus.builder()
        if (configuration != null) {
            configuration.eventBusBuilderConfiguration(builder)
            isHasConfiguration = true
        }
        // 用配置好的 builder 安装默认 EventBus
        builder.installDefaultEventBus()

        // installDefaultEventBus throws if a default bus already exists, so this provider must run
        // before any earlier getDefault call. Once it has run, getDefault returns the configured
        // instance.
        val originalEventBus = EventBus.getDefault()

        return EventBusWrapper(originalEventBus, isHasConfiguration)
    }

}
