/*
 * Handles an upload response as a function value. It deletes the uploaded local file whatever the
 * outcome and logs the response. When both code and data are present, it also records the upload
 * time and the remaining quota. It returns the code wrapped in a one-item Observable.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UploadResponseFileMsg
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.DownloadQuota
import com.gardebex.free_diy.view.AndroidLogger
import io.reactivex.Observable
import java.io.File

internal class UploadNewUserSmallDataHandler(
    private val file: File
) : Function1<Any?, Any> {
    public override operator fun invoke(p1: Any?): Any {
        val uploadMsg: ResponseMsg<UploadResponseFileMsg> =
            p1 as ResponseMsg<UploadResponseFileMsg>
        val deleteResult: Boolean = this.file.delete()
        AndroidLogger.log("uploadBackUpFile result $uploadMsg  delete file $deleteResult")
        // A null code yields -4. That value is still emitted, while the database and the quota
        // stay untouched.
        val code: Int = uploadMsg.code?.toInt() ?: -4
        if (uploadMsg.code != null && uploadMsg.data != null) {
            DataBaseManager.getInstance()
                .updateUserUploadTime(System.currentTimeMillis())
            val downloadsRemaining: Int = uploadMsg.data!!
                .getUploadsRemaining().toInt()
            DownloadQuota.downloadsRemaining = downloadsRemaining
        }
        return Observable.just(code)
    }
}
