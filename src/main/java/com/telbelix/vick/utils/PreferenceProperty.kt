/*
 * Property delegate that stores one value in shared preferences under a fixed key. On read it
 * picks the typed getter from the runtime type of defaultValue, and on write it picks the putter
 * from the assigned value's type. The preferences are fetched lazily on first use.
 */
package com.telbelix.vick.utils

import android.content.SharedPreferences
import kotlin.reflect.KProperty
import java.io.Serializable

/**
 * An utility object to save value data
 */
class PreferenceProperty<T : Any>(private val key: String, private val defaultValue: T) {
    private val prefs: Lazy<SharedPreferences> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GlobalPreferencePrefs.sharedPreferences()
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return with(prefs.value) {
            // Example: a defaultValue of 0L selects getLong. A missing Set key reads back as an
            // empty set, not as defaultValue, and unsupported types throw.
            when (defaultValue) {
                is Long -> getLong(key, defaultValue)
                is String -> getString(key, defaultValue) ?: defaultValue
                is Int -> getInt(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Set<*> -> getStringSet(key, emptySet<String>()) as Set<String>
                else -> throw IllegalArgumentException("Type Error, cannot be saved!")
            } as T
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.value.edit().apply {
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("Type Error, cannot be saved!")
            }
            // apply() writes to disk asynchronously, while the in-memory preferences already hold
            // the new value.
            apply()
        }
    }
}
