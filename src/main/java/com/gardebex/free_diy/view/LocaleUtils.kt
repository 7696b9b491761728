package com.gardebex.free_diy.view

import android.os.LocaleList
import java.util.Locale

/**
 * The first locale of a locale list, or the default one when the list is empty.
 */
object LocaleUtils {
    @JvmStatic
    fun primaryLocale(locales: LocaleList): Locale = if (locales.isEmpty) Locale.getDefault() else locales[0]

    @JvmStatic
    fun getPrimaryLocale(locales: LocaleList): Locale = primaryLocale(locales)

    @JvmStatic
    fun getLocale(locales: LocaleList): Locale = primaryLocale(locales)

    @JvmStatic
    fun fromLocaleList(locales: LocaleList): Locale = primaryLocale(locales)
}
