/*
 * Top-level helpers: a shared formatter that truncates floats to one decimal place, a lazy
 * delegate without locking, and two queries over ActivityManager's running-process list for
 * foreground state.
 */
@file:JvmName("AppUtil")

package com.gardebex.ad_common.utils

import android.app.ActivityManager
import android.content.Context
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@JvmField
val oneDecimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.CHINA)).apply {
    // FLOOR rounds toward negative infinity: 2.79 becomes 2.7 and -2.71 becomes -2.8.
    roundingMode = RoundingMode.FLOOR
}

fun Float.floorToOneDecimal(): Float = try {
    oneDecimalFormat.format(this).toFloat()
} catch (_: Exception) {
    0f
}

/**
 * 轻量且非线程安全的 by lazy —— 不带同步锁，避免不必要的开销
 */
fun <T> lazyNoSync(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { initializer() }

fun isAppRunningForeground(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list counts as not foreground.
    return am.runningAppProcesses?.any {
        it.processName == context.packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } ?: false
}

fun getRunningAppPackageName(context: Context): String {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val top = am.runningAppProcesses?.firstOrNull {
        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    } ?: return ""
    // Takes the process's first listed package, falling back to the process name; returns "" when
    // no process is foreground.
    return top.pkgList?.firstOrNull() ?: top.processName
}
