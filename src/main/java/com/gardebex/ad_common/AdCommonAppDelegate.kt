/*
 * Application lifecycle hook that sets up routing and module loading in the pre-create step,
 * before the application's own create step; the other hooks are empty.
 */
package com.gardebex.ad_common

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.telbelix.vick.base.BaseApplication
import com.telbelix.vick.base.delegate.AppLifecycle
import com.telbelix.vick.xmodule.XModuleManager

class AdCommonAppDelegate constructor(private val isDebug : Boolean) : AppLifecycle {
    override fun attachBaseContext(base: Context) {

    }

    /**
     * [BaseApplication.onPreCreate]
     */
    override fun onPreCreate(baseApplication: BaseApplication) {
        // ARouter expects its log and debug switches to be set before init is called.
        if (isDebug) {
            // 打印日志
            ARouter.openLog()
            // 开启调试模式
            ARouter.openDebug()
        }
        // 初始化路由
        ARouter.init(baseApplication)

        if (isDebug) {
            XModuleManager.instance.openDebug()
        }
        // Modules load after ARouter.init and the optional debug switch, so routing is already set
        // up when they load.
        XModuleManager.instance.loadModules(baseApplication)

    }

    /**
     * [BaseApplication.onCreate]
     */
    override fun onCreate(application: BaseApplication) {
    }

    /**
     * [BaseApplication.onTerminate]
     */
    override fun onTerminate(application: BaseApplication) {
    }
}
