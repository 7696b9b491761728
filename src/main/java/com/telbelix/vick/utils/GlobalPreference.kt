/*
 * Property delegate that reads and writes one key in a private app-wide SharedPreferences file.
 * The runtime type of the value picks the typed putter, and the type of defaultValue picks the
 * getter.
 */
package com.telbelix.vick.utils

import android.content.Context
import com.telbelix.vick.base.BaseApplication
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KProperty

class GlobalPreference<T>(private val key: String, private val defaultValue: T) {

    /**
     * Opened from the application instance on first read or write, not when the delegate is
     * created.
     */
    private val prefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BaseApplication.getInstance().getSharedPreferences("global_sharedPreferences", Context.MODE_PRIVATE)
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            // Each put branch returns the editor, so apply() writes the change asynchronously; any
            // other type throws before anything is written.
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("Type Error, cannot be saved!")
            }.apply()
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return with(prefs) {
            // The branch depends on defaultValue, so a null default reaches else and every read
            // throws.
            val result: Any = when (defaultValue) {
                is Long -> getLong(key, defaultValue)
                is String -> getString(key, defaultValue) ?: defaultValue
                is Int -> getInt(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Set<*> -> getStringSet(key, emptySet()) as Set<String>
                else -> throw IllegalArgumentException("Type Error, cannot be saved!")
            }
            result as T
        }
    }
}
