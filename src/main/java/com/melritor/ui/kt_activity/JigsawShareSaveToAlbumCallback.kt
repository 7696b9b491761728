/*
 * Takes a saved image path, asks the media scanner to index it with a broadcast, then shows a
 * short save-success toast.
 */
package com.melritor.ui.kt_activity

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.no.color.cn.R
import com.melritor.ui.activity.JigsawShareActivity

internal class JigsawShareSaveToAlbumCallback(
    private val activity: JigsawShareActivity
) : (Any?) -> Unit {

    override fun invoke(localPath: Any?) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = Uri.parse("file://${localPath as String?}")
        mediaScanIntent.setData(file)
        activity.sendBroadcast(mediaScanIntent)
        Toast.makeText(activity, R.string.save_success, Toast.LENGTH_SHORT).show()
    }
}
