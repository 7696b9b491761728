package com.gardebex.free_diy.view

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils

/**
 * Names of the module loader classes in the app's dex files.
 */
object LoaderClassScanner {
    @JvmStatic
    fun scan(context: Context): Set<String> =
        ClassUtils.getFileNameByPackageName(context, "com.telbelix.vick.xmodule.loader")
}
