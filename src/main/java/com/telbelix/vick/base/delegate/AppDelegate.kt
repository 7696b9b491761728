package com.telbelix.vick.base.delegate

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.multidex.MultiDex
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.di.component.AppComponent
import com.telbelix.vick.di.component.DaggerAppComponent
import com.telbelix.vick.di.module.GlobalConfigModule
import com.telbelix.vick.integration.AppComponentCallback
import com.telbelix.vick.integration.AppManager
import com.gardebex.free_diy.view.ActivityStack
import com.telbelix.vick.integration.ConfigModule
import com.telbelix.vick.integration.ManifestParser
import com.telbelix.vick.integration.cache.putKeep
import com.telbelix.vick.utils.requireNotNullApply
import dagger.android.DispatchingAndroidInjector

/**
 * Drives app startup from the ConfigModule list read from the manifest; attachBaseContext must run
 * before onCreate, because onCreate needs mModules.
 */
open class AppDelegate : AppLifecycle {
    private var mModules: List<ConfigModule>? = null
    private var mAppLifecycleList: ArrayList<AppLifecycle>? = ArrayList()
    private var mActivityLifecycleList: ArrayList<Application.ActivityLifecycleCallbacks>? = ArrayList()
    lateinit var mAppBaseLifecycle: Application.ActivityLifecycleCallbacks
    lateinit var mAppRxLifecycle: Application.ActivityLifecycleCallbacks
    private var mFragmentLifecycle: ArrayList<FragmentManager.FragmentLifecycleCallbacks>? = ArrayList()
    var appComponent: AppComponent? = null
        private set
    private var mAppComponentCallback: AppComponentCallback? = null
    lateinit var mDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    fun initData(context: Context) {
        // Throws if called before mModules is parsed or after onCreate has cleared it.
        requireNotNull(mModules).forEach { module ->//通过遍历配置类存储各种自定义的组件
            requireNotNullApply(mAppLifecycleList) { module.injectAppLifecycle(context, it) }
            requireNotNullApply(mActivityLifecycleList) { module.injectActivityLifecycle(context, it) }
            requireNotNullApply(mFragmentLifecycle) { module.injectFragmentLifecycle(context, it) }
        }
    }

    override fun attachBaseContext(base: Context) {
        MultiDex.install(base) //这里比 onCreate 先执行,常用于 MultiDex 分包方案
        // Every later step reads mModules, so parsing must come before initData and before the
        // component is built.
        mModules = ManifestParser(base).parse()
        initData(base)
        //如果 Application 有需要感知状态的组件，故在此处理
        mAppLifecycleList?.let {
            for (appLifecycle in it) {
                appLifecycle.attachBaseContext(base)
            }
        }
    }

    override fun onCreate(application: BaseApplication) {
        val component = DaggerAppComponent.builder()
            .application(application)
            .globalConfigureModule(getGlobalConfigureModules(application))
            .build()

        //将实例化 AppComponent 的权利, 转交给框架的使用者, 框架的使用者可以通过自定义 ConfigModule 的实现类, 达到自定义 AppComponent 的目的
        requireNotNull(mModules).forEach {//通过遍历配置类存储各种自定义的组件

            // Runs after the component is built but before appComponent is published, so modules
            // see the component only through this call.
            it.initComponent(component, this)
        }
        //将 Fragment 生命周期回调的集合存放进缓存, 以 ConfigModule 的类名为键
        component.provideGlobalCache()
            .putKeep(ConfigModule::class.java.name, mFragmentLifecycle)
        //注册框架内部已实现的 IActivityLifecycle
        application.registerActivityLifecycleCallbacks(mAppBaseLifecycle)
        // Both lateinit callbacks must be set before onCreate, or registering them throws.
        application.registerActivityLifecycleCallbacks(mAppRxLifecycle)
        AppManager.instance.init(application)
        // the decompiled callers keep the same stack under ActivityStack's name
        ActivityStack.InstanceHolder.INSTANCE.application = application
        ActivityStack.InstanceHolder.INSTANCE.activityStack = AppManager.instance.activityList

        //注册回调: 注册 Activity 的生命周期监听，Activity 的生命周期执行时，会调用该集合中的 ActivityLifecycleCallback
        mActivityLifecycleList?.forEach {
            application.registerActivityLifecycleCallbacks(it)
        }

        //AppComponentCallback 是 ComponentCallbacks 的实现类
        mAppComponentCallback = AppComponentCallback(application, component)
        //注册回调: 注册内存获取等回调
        application.registerComponentCallbacks(mAppComponentCallback)

        // Dropping the modules means initData and getGlobalConfigureModules will throw if called
        // again.
        mModules = null
        // Set only after all registrations, so obtainGlobalAppComponent fails rather than
        // returning a partly wired component.
        appComponent = component
        //应用回调
        mAppLifecycleList?.forEach {
            // App lifecycles see onCreate after appComponent is available.
            it.onCreate(application)
        }

    }

    /**
     * Every module edits the same builder in list order, so a later module can override options
     * set by an earlier one.
     */
    fun getGlobalConfigureModules(context: Context): GlobalConfigModule {
        val builder = GlobalConfigModule.Builder()
        requireNotNull(mModules).forEach {
            it.applyOptions(context, builder)
        }
        return builder.build()
    }

    /**
     * mAppRxLifecycle is not unregistered here, unlike mAppBaseLifecycle.
     */
    override fun onTerminate(application: BaseApplication) {
        // 解除 Activity 的生命周期监听
        application.unregisterActivityLifecycleCallbacks(mAppBaseLifecycle)

        // 解除所有 Activity 的生命周期监听
        mActivityLifecycleList?.forEach {
            application.unregisterActivityLifecycleCallbacks(it)
        }

        // 解除内存回收等回调
        application.unregisterComponentCallbacks(mAppComponentCallback)

        mAppLifecycleList?.forEach {
            // 通知外部 Application 的终止周期
            it.onTerminate(application)
        }

        // 释放资源
        this.mAppLifecycleList = null
        this.mActivityLifecycleList = null
        this.mAppComponentCallback = null
        this.mFragmentLifecycle = null
        // After this, obtainGlobalAppComponent throws.
        this.appComponent = null

        AppManager.instance.clear()
    }

    override fun onPreCreate(application: BaseApplication) {
        // 通知外部 Application 的预创建周期
        mAppLifecycleList?.forEach {
            it.onPreCreate(application)
        }
    }
}
