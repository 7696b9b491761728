/*
 * Reacts to an upload reply. Code "1" deletes the uploaded local file and logs whether that
 * worked. Code "5224" logs an expiry and clears the saved upload record. Any other code, including
 * null, does nothing.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.bean.ResponseMsg
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.AppLogger
import java.io.File

internal class ZoneFileDeleteAction(
    private val file: File
) : (ResponseMsg<*>) -> Unit {
    override fun invoke(msg: ResponseMsg<*>) {
        if (msg.code == "1") {
            val deleteSuccess = file.delete()
            AppLogger.i("dev", "fileName ${file.name} uploadSuccess delete $deleteSuccess")
        } else if (msg.code == "5224") {
            AppLogger.i("dev", "file expire ")
            DataBaseManager.getInstance().saveUploadDownloadRecord(null)
        }
    }
}
