/*
 * Turns the complete-upload reply into a single Int: the reply code parsed as an integer, or -4
 * when the code is null. When both code and data are present it also records the upload time and
 * deletes cache/upload/<record.fileName>. It clears the saved upload record and stores the reply's
 * uploadsRemaining in DownloadQuota.downloadsRemaining.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UploadResponseFileMsg
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.UploadDownRecord
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.DownloadQuota
import io.reactivex.Observable
import java.io.File

internal class UploadCompleteMapper(
    private val record: UploadDownRecord
) : (ResponseMsg<*>) -> Observable<Int> {
    override fun invoke(msg: ResponseMsg<*>): Observable<Int> {
        AppLogger.log("uploadNewUserBigData result $msg")
        val code = msg.code
        val resultCode: Int
        if (code != null) {
            // A non-numeric code makes toInt throw NumberFormatException instead of producing a
            // result.
            resultCode = code.toInt()
            // Cleanup runs only for non-null data. A code with null data still returns that code
            // and leaves local state untouched.
            msg.data?.let { data ->
                val currentTime = System.currentTimeMillis()
                DataBaseManager.getInstance().updateUserUploadTime(currentTime)
                val completeFile = File(MyApp.getContext().cacheDir, "upload${File.separator}${record.fileName}")
                val deleteSuccess = completeFile.delete()
                AppLogger.i("dev", "completeMultipartUpload ${completeFile.absoluteFile} delete $deleteSuccess")
                DataBaseManager.getInstance().saveUploadDownloadRecord(null)
                val uploadsRemaining = (data as UploadResponseFileMsg).uploadsRemaining
                DownloadQuota.downloadsRemaining = uploadsRemaining.toInt()
            }
        } else {
            resultCode = -4
        }
        return Observable.just(resultCode)
    }
}
