/*
 * Looks up string meta-data values of the running application through BaseApplication's instance.
 */
package com.gardebex.ad_common.utils

import android.content.pm.PackageManager
import com.telbelix.vick.base.BaseApplication

object MetaDatUtils {

    /**
     * 获取meta-data值
     */
    @JvmStatic
    fun getType(key:String): String {
        var result = ""
        val application = BaseApplication.getInstance()
        try {
            val info = application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            // getString gives null for an absent or non-string value; that case and a missing
            // package both return "".
            val msg = info.metaData.getString(key)
            result = msg ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return result
    }
}
