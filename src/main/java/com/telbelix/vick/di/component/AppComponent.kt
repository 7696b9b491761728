/*
 * Dagger singleton component that assembles the app-wide graph from three modules and exposes its
 * shared objects: the application, image loader, repository manager, HTTP client, caches, cache
 * directory, event bus, lifecycle callbacks and a presenter. Its builder takes the Application and
 * a GlobalConfigModule instance before build().
 */
package com.telbelix.vick.di.component

import android.app.Application
import com.telbelix.vick.di.module.AppModule
import com.telbelix.vick.di.module.ClientModule
import com.telbelix.vick.di.module.GlobalConfigModule
import com.telbelix.vick.http.imageloader.ImageLoader
import com.telbelix.vick.integration.EventBusWrapper
import com.telbelix.vick.integration.cache.Cache
import com.telbelix.vick.integration.repository.RepositoryManager
import com.telbelix.vick.mvp.IPresenter
import dagger.BindsInstance
import dagger.Component
import java.io.File
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
@Component(
    modules = [AppModule::class, ClientModule::class, GlobalConfigModule::class]
)
interface AppComponent {
    fun application(): Application

    fun imageLoader(): ImageLoader

    fun provideRetrofitManager(): RepositoryManager

    fun provideOkHttp(): OkHttpClient

    fun provideCacheFactory(): Cache.Factory<String, Any>

    fun provideGlobalCache(): Cache<String, Any>

    fun provideCacheFile(): File

    fun provideEventBus(): EventBusWrapper

    fun provideAppBaseLifecycle(): Application.ActivityLifecycleCallbacks

    /**
     * Neither this nor the method above carries a qualifier, so both resolve to the same
     * unqualified binding.
     */
    fun provideAppRxLifecycle(): Application.ActivityLifecycleCallbacks

    fun provideNullPresenter(): IPresenter  // 空实现的 Presenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun globalConfigureModule(globalConfigModule: GlobalConfigModule): Builder

        fun build(): AppComponent
    }


}
