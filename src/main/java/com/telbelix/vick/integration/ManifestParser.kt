/*
 * Builds ConfigModule instances from the application's manifest meta-data. Each entry whose value
 * equals "ConfigModule" names a class by its key, and parseModule loads that class by reflection
 * through its no-argument constructor and checks that it implements the interface.
 */
package com.telbelix.vick.integration

import android.content.Context
import android.content.pm.PackageManager

class ManifestParser(val context: Context) {
    private val mModuleValue = "ConfigModule"

    fun parse(): List<ConfigModule> {
        val modules: MutableList<ConfigModule> = ArrayList()
        val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // The application must declare at least one meta-data entry, since metaData is null
        // otherwise.
        for (key in appInfo.metaData.keySet()) {
            if (mModuleValue == appInfo.metaData.get(key)) {
                modules.add(parseModule(key!!))
            }
        }
        return modules
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    fun parseModule(className: String): ConfigModule {
        val module: Any? = Class.forName(className).newInstance()
        // A class that loads but does not implement ConfigModule fails here; a missing class or an
        // inaccessible constructor fails earlier with the declared exceptions.
        if (module !is ConfigModule) {
            throw RuntimeException(
                    "Expected instance of ConfigModule, but found: $module")
        }
        return module
    }
}
