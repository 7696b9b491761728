/*
 * Asks the media scanner to index a saved file, then passes the path and the share_to_friend title
 * to Utils.shareFile.
 */
package com.melritor.ui.kt_activity

import android.content.Intent
import android.net.Uri
import com.melritor.utils.Utils
import com.gardebex.free_diy.view.StringResources
import com.melritor.ui.activity.JigsawShareActivity

internal class JigsawShareToMoreCallback(
    private val activity: JigsawShareActivity
) : (Any?) -> Unit {

    override fun invoke(localPath: Any?) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // This is a non-null String cast, unlike the save callback's. A null or non-String path
        // throws here, before any broadcast is sent.
        val file = StringBuilder("file://")
            .append(localPath as String)
            .toString()
            .let(Uri::parse)
        mediaScanIntent.setData(file)
        activity.sendBroadcast(mediaScanIntent)
        val shareTitle = activity.getString(StringResources.share_to_friend)
        activity.getString(StringResources.share_to_friend)
        Utils.shareFile(activity, shareTitle, localPath, 1)
    }
}
