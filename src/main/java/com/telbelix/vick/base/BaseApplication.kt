/*
 * Sets up the application. Before the base context is attached, it applies a saved language or the
 * system one. It then builds an AppDelegate, which it later drives through onCreate and
 * onTerminate, and whose dispatching injector it hands to Dagger. attachBaseContext must run
 * before onCreate and androidInjector, because mAppDelegate is assigned only there. The instance
 * is published to the companion before any delegate work starts.
 */
package com.telbelix.vick.base

import android.app.LocaleManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.telbelix.vick.base.delegate.AppDelegate
import com.gardebex.free_diy.view.BaseApp
import com.gardebex.free_diy.view.InstanceDelegate
import com.gardebex.free_diy.view.LocaleUtils
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale

/**
 * <pre>
 *     desc  : 基础应用基类
 * </pre>
 */
open class BaseApplication : BaseApp(), HasAndroidInjector {
    /**
     * Assigned at the end of attachBaseContext. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppDelegate: AppDelegate

    companion object InstanceHolder {
        private val instanceDelegate = InstanceDelegate(1)
        @get:JvmName("instanceValue")
        var instance: BaseApplication by instanceDelegate

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }


    final override fun androidInjector(): AndroidInjector<Any> {
        return mAppDelegate.mDispatchingAndroidInjector
    }

    final override fun onCreate() {
        // Set first, so code run from onPreCreate or from the superclass onCreate can already
        // reach getInstance().
        instance = this
        mAppDelegate.onPreCreate(this)
        super.onCreate()
        mAppDelegate.onCreate(this)
    }

    final override fun attachBaseContext(base: Context?) {
        var context = base
        val sharedPreferences: SharedPreferences = context!!.getSharedPreferences("app_language_sp", MODE_PRIVATE)
        // A missing or blank saved tag means no language was chosen. A null result collapses to an
        // empty string, which takes the system-locale branch.
        val localTag = sharedPreferences.getString("app_language", "") ?: ""
        val mSDkVersion = Build.VERSION.SDK_INT
        val brand = Build.MANUFACTURER
        val model = Build.MODEL
        if (localTag.isBlank()) {
            if (mSDkVersion >= Build.VERSION_CODES.TIRAMISU) {
                val localeManager = context.getSystemService(LocaleManager::class.java)!!
                // On Android 13 and later, the app locale is pinned to the tag of the locale that
                // LocaleUtils.primaryLocale picks from the system locales.
                localeManager.applicationLocales = LocaleList.forLanguageTags(
                    LocaleUtils.primaryLocale(localeManager.systemLocales).toLanguageTag()
                )
            } else {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.getDefault()
                )
            }
        } else {
            if (mSDkVersion >= Build.VERSION_CODES.TIRAMISU) {
                context.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags(localTag)
            } else {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(localTag)
                )
            }

            // Besides setting the app locales, the saved tag becomes the JVM default locale. It is
            // also applied to a new configuration context, which replaces the base context given
            // to super. For example, a saved tag of "fr" makes resources resolve for French.
            val locale = Locale.forLanguageTag(localTag)
            Locale.setDefault(locale)
            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            context = context.createConfigurationContext(configuration)

        }

        super.attachBaseContext(context)

        // The delegate receives the possibly locale-wrapped context, not the original base.
        val delegate = AppDelegate()
        delegate.attachBaseContext(context!!)
        mAppDelegate = delegate

    }

    final override fun onTerminate() {
        super.onTerminate()
        mAppDelegate.onTerminate(this)
    }
}
