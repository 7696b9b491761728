/*
 * Returns the app-wide private SharedPreferences file. BaseApplication.instance must be set before
 * the first call.
 */
package com.telbelix.vick.utils

import android.content.Context
import android.content.SharedPreferences
import com.telbelix.vick.base.BaseApplication

internal object GlobalPreferencePrefs {
    fun sharedPreferences(): SharedPreferences =
        BaseApplication.instance.getSharedPreferences("global_sharedPreferences", Context.MODE_PRIVATE)
}
