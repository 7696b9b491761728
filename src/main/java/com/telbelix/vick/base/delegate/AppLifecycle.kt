/*
 * Hooks that mirror Application's lifecycle. AppDelegate implements them and forwards each one to
 * every registered instance.
 */
package com.telbelix.vick.base.delegate

import android.content.Context
import com.telbelix.vick.base.BaseApplication

interface AppLifecycle {
    fun attachBaseContext(base: Context)
    fun onPreCreate(application: BaseApplication)//覆盖原 Application 中的生命周期

    fun onCreate(application: BaseApplication)

    fun onTerminate(application: BaseApplication)

}
