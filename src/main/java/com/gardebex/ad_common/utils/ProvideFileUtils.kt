/*
 * Turns a file path into a URI string that another package can read: a FileProvider content URI on
 * Android 7.0 and later, or a plain file URI before that.
 */
package com.gardebex.ad_common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object ProvideFileUtils {

    /**
     * 获取文件路径
     * @param path
     * @param packageName
     * @param activity
     */
    fun getFileProvidePath(path: String, packageName: String, activity: Activity): String {
        var tempUri: Uri? = null
        val file = File(path)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority comes from the "authorities" meta-data. getUriForFile throws
            // IllegalArgumentException for files outside the provider's configured paths.
            tempUri = FileProvider.getUriForFile(activity, MetaDatUtils.getType("authorities"), file)
            activity.grantUriPermission(
                packageName,
                tempUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } else {
            tempUri = Uri.fromFile(file)
        }
        return tempUri.toString()
    }
}
