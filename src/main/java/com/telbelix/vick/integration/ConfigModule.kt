/*
 * Defines the contract for classes named in manifest meta-data, which ManifestParser loads; each
 * hook fills a builder or a mutable list with global options and app, activity and fragment
 * lifecycle callbacks, and initComponent receives the built AppComponent with the AppDelegate.
 */
package com.telbelix.vick.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.telbelix.vick.base.delegate.AppDelegate
import com.telbelix.vick.base.delegate.AppLifecycle
import com.telbelix.vick.di.component.AppComponent
import com.telbelix.vick.di.module.GlobalConfigModule

interface ConfigModule {

    fun applyOptions(context: Context, builder: GlobalConfigModule.Builder)

    fun injectAppLifecycle(context: Context, lifecycles: ArrayList<AppLifecycle>)

    fun injectActivityLifecycle(context: Context, lifecycles: ArrayList<Application.ActivityLifecycleCallbacks>)

    fun injectFragmentLifecycle(context: Context, lifecycles: ArrayList<FragmentManager.FragmentLifecycleCallbacks>)

    fun initComponent(appComponent: AppComponent, appDelegate: AppDelegate)
}
