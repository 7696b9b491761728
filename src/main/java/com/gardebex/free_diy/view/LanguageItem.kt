package com.gardebex.free_diy.view

import java.util.Locale

/**
 * One row of the language list: the stored code, its locale, the native and local names, and the
 * English name reported to analytics.
 */
data class LanguageItem(
    val code: String,
    val locale: Locale,
    val name: String,
    val displayName: String,
    val analytics: String
)
