/*
 * Turns the values gathered in a Builder into Dagger bindings. build() copies every builder field
 * once into the module, and each @Singleton provider then returns the copied value. Where a field
 * was left null, the provider returns a fallback: a no-op image loader, a pass-through handler, an
 * app cache folder, full logging, logcat output, LRU caches or a fresh thread pool. The base url
 * has no fallback and must be set. The five configuration hooks stay nullable and are passed on as
 * they are.
 */
package com.telbelix.vick.di.module

import android.app.Application
import com.telbelix.vick.di.listener.EventBusBuilderConfiguration
import com.telbelix.vick.di.listener.GsonConfiguration
import com.telbelix.vick.di.listener.OkHttpConfiguration
import com.telbelix.vick.di.listener.RetrofitConfiguration
import com.telbelix.vick.di.listener.RxCacheConfiguration
import com.telbelix.vick.http.GlobalHttpHandler
import com.telbelix.vick.http.imageloader.BaseImageLoaderStrategy
import com.telbelix.vick.http.log.FormatPrinter
import com.telbelix.vick.http.log.Level
import com.telbelix.vick.integration.cache.Cache
import com.telbelix.vick.integration.cache.LruCache
import com.telbelix.vick.mvp.IPresenter
import com.telbelix.vick.utils.FileUtils
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor

/**
 * The options that every ConfigModule's applyOptions sets on one [Builder]; each provider falls back
 * to a default where nothing was set.
 */
@Module
class GlobalConfigModule private constructor(builder: Builder) {
    /**
     * Read once at construction; reassigning builder fields after build() does not reach this
     * module.
     */
    private val mApiUrl = builder.baseUrl
    private val mLoaderStrategy = builder.imageLoaderStrategy
    private val mHandler = builder.globalHttpHandler
    private val mInterceptors = builder.interceptors
    private val mCacheFile = builder.cacheFile
    private val mGsonConfiguration = builder.gsonConfiguration
    private val mOkHttpConfiguration = builder.okHttpConfiguration
    private val mRetrofitConfiguration = builder.retrofitConfiguration
    private val mRxCacheConfiguration = builder.rxCacheConfiguration
    private val mEventBusBuilderConfiguration = builder.eventBusBuilderConfiguration
    private val mPrintHttpLogLevel = builder.printHttpLogLevel
    private val mFormatPrinter = builder.formatPrinter
    private val mCacheFactory = builder.cacheFactory
    private val mExecutorService = builder.executorService

    /**
     * Null when no interceptors were set; the builder's own list object is returned, not a copy.
     */
    @Singleton
    @Provides
    fun provideInterceptorList(): ArrayList<Interceptor>? = mInterceptors

    /**
     * Throws IllegalStateException with this message the first time an HttpUrl is requested
     * without a base url.
     */
    @Singleton
    @Provides
    fun provideHttpUrl(): HttpUrl = checkNotNull(mApiUrl) { "No base url: a ConfigModule must set GlobalConfigModule.Builder.baseUrl" }

    /**
     * The fallback strategy ignores every load and clear, so image requests quietly do nothing.
     */
    @Singleton
    @Provides
    fun provideImageLoader(): BaseImageLoaderStrategy<Any> = mLoaderStrategy ?: object : BaseImageLoaderStrategy<Any> {
        override fun loadImage(context: android.content.Context, config: Any) {}

        override fun clear(context: android.content.Context, config: Any) {}
    }

    /**
     * EMPTY returns requests and responses unchanged.
     */
    @Singleton
    @Provides
    fun provideGlobalHttpHandler(): GlobalHttpHandler = mHandler ?: GlobalHttpHandler.EMPTY

    /**
     * A set cacheFile is returned as is; otherwise a "vick" folder under the app's cache directory
     * goes through FileUtils.makeDirs first.
     */
    @Singleton
    @Provides
    fun provideCacheFile(application: Application): File = mCacheFile ?: File(application.cacheDir, "vick").also { FileUtils.makeDirs(it) }

    /**
     * Null when not set; no fallback is substituted for this or the next three configuration
     * hooks.
     */
    @Singleton
    @Provides
    fun provideGsonConfiguration(): GsonConfiguration? = mGsonConfiguration

    @Singleton
    @Provides
    fun provideOkHttpConfiguration(): OkHttpConfiguration? = mOkHttpConfiguration

    @Singleton
    @Provides
    fun provideRetrofitConfiguration(): RetrofitConfiguration? = mRetrofitConfiguration

    @Singleton
    @Provides
    fun provideRxCacheConfigure(): RxCacheConfiguration? = mRxCacheConfiguration

    @Singleton
    @Provides
    fun provideEventBusBuilderConfiguration(): EventBusBuilderConfiguration? = mEventBusBuilderConfiguration

    /**
     * Defaults to ALL, which makes RequestInterceptor log both requests and responses.
     */
    @Singleton
    @Provides
    fun providePrintLevel(): Level = mPrintHttpLogLevel ?: Level.ALL

    @Singleton
    @Provides
    fun provideFormatPrinter(): FormatPrinter = mFormatPrinter ?: FormatPrinter.DEFAULT

    /**
     * The fallback builds a new LruCache on each build call, sized by the type's own policy, so
     * each cache type gets its own limit.
     */
    @Singleton
    @Provides
    fun provideCacheFactory(application: Application): Cache.Factory<String, Any> = mCacheFactory ?: object : Cache.Factory<String, Any> {
        override fun build(type: com.telbelix.vick.integration.cache.CacheType): Cache<String, Any> =
            LruCache(type.calculateCacheSize(application))
    }

    /**
     * Fallback pool: no core threads, no thread limit, and idle threads end after 60 seconds. A
     * SynchronousQueue holds no tasks, so any task an idle thread cannot take gets a new
     * non-daemon thread named "Arms Executor".
     */
    @Singleton
    @Provides
    fun provideExecuteService(): ExecutorService = mExecutorService
        ?: ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue(), okhttp3.internal.threadFactory("Arms Executor", false))

    /**
     * Unscoped, and always null, for injection points that take an optional presenter.
     */
    @Provides
    fun provideNullPresenter(): IPresenter? = null

    /**
     * Every option starts null, meaning "use the module's fallback" where one exists.
     */
    class Builder {
        var baseUrl: HttpUrl? = null
        var imageLoaderStrategy: BaseImageLoaderStrategy<Any>? = null
        var globalHttpHandler: GlobalHttpHandler? = null
        var interceptors: ArrayList<Interceptor>? = null
        var cacheFile: File? = null
        var gsonConfiguration: GsonConfiguration? = null
        var okHttpConfiguration: OkHttpConfiguration? = null
        var retrofitConfiguration: RetrofitConfiguration? = null
        var rxCacheConfiguration: RxCacheConfiguration? = null
        var eventBusBuilderConfiguration: EventBusBuilderConfiguration? = null
        var printHttpLogLevel: Level? = null
        var formatPrinter: FormatPrinter? = null
        var cacheFactory: Cache.Factory<String, Any>? = null
        var executorService: ExecutorService? = null

        /**
         * Takes the builder's values as they are at this moment.
         */
        fun build(): GlobalConfigModule = GlobalConfigModule(this)
    }
}
