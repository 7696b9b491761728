/*
 * Small extension helpers: floor a float to one decimal, keep a list as a tag on an activity's
 * decor view, test whether a package is installed, and make lazy values without locking.
 */
package com.gardebex.ad_common.utils

import android.app.Activity
import android.content.Context
import com.no.color.cn.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * FLOOR rounds toward negative infinity, so 2.57 formats as "2.5" and -2.51 as "-2.6"; any parse
 * failure below yields 0f.
 */
private val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.CHINA)).apply {
    roundingMode = RoundingMode.FLOOR
}

fun Float.roundDownToOneDecimal(): Float {
    return try {
        decimalFormat.format(this).toFloat()
    } catch (e: Exception) {
         0f
    }
}


fun Activity.setInterViewTag(pixels: ArrayList<*>?) {
    window.decorView.setTag(R.id.inter_view, pixels)
}

fun Activity.getInterViewTag(): Any? {
    return window.decorView.getTag(R.id.inter_view)
}

 /**
  * A null pkg throws at the !! and, like a package that is not found, yields false.
  */
 fun isPackageInstalled(context:Context,pkg:String?): Boolean = try {
    context.packageManager.getPackageInfo(pkg!!, 0)
    true
} catch (e: Exception) {
    false
}

 fun <T : Any> createLazyNone(
     initialize: () -> T
 ): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initialize)
