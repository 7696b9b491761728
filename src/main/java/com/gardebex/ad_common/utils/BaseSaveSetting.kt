/*
 * Keeps the app's key-value settings in the private preferences file "base_save_setting", writing
 * each value with the put method of its runtime type and applying the edit at once.
 */
package com.gardebex.ad_common.utils

import android.content.Context
import android.content.SharedPreferences
import com.telbelix.vick.base.BaseApplication

/**
 * The app's settings file; values are written by their type.
 */
class BaseSaveSetting private constructor() {

    companion object {
        /**
         * Built on first use; getInstance always hands back this one object.
         */
        private val lazyInstance by lazy { BaseSaveSetting() }

        @JvmStatic
        fun getInstance(): BaseSaveSetting = lazyInstance
    }

    fun getSharedPreferences(): SharedPreferences =
        BaseApplication.instance.getSharedPreferences("base_save_setting", Context.MODE_PRIVATE)

    fun saveSharePreBean(key: String, value: Any) {
        saveSharePreBeanWithEdit(key, value, getSharedPreferences().edit())
    }

    @Suppress("UNCHECKED_CAST")
    fun saveSharePreBeanWithEdit(key: String, value: Any, editor: SharedPreferences.Editor) {
        // Types without their own put method fall to the string branch, so a Double 1.5 is saved
        // as the string "1.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
