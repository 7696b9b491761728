/*
 * Handles the server reply to a large-data upload request. It saves the given upload record, then
 * builds an UploadZoneBean from the reply's user id, the gem-upgrade flag and the number of files.
 * It signs that bean with the reply's salt and returns the DownloadRequest initMultipartUpload
 * call. The reply's data must be an UploadResponseMsg, or the casts throw.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UploadResponseMsg
import com.melritor.bean.upload_piece.UploadZoneBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.UploadDownRecord
import com.melritor.http.SignedRequestBuilder
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.DownloadRequest

internal class BigDataUploadMapper(
    private val record: UploadDownRecord,
    private val presenter: NewLoginTransferPresenter,
    private val files: ArrayList<*>
) : (ResponseMsg<*>) -> Any {
    override fun invoke(msg: ResponseMsg<*>): Any {
        AppLogger.log("uploadNewUserBigData result = $msg")
        DataBaseManager.getInstance().saveUploadDownloadRecord(record)
        val uploadZoneBean = UploadZoneBean().apply {
            (msg.data as UploadResponseMsg).let {
                userId = it.userId
                val gemUpgradeStatus = DataBaseManager.getInstance().isGemUpgrade()
                gemUpdate = if (gemUpgradeStatus) "1" else "0"
                partCount = files.size
                dataFormatVersion = "6".toInt()
            }
        }
        // The signed result is a pair. Its first value and its mutable second map are both passed
        // to the upload call.
        val params = SignedRequestBuilder.createSignedBody(2, uploadZoneBean, (msg.data as UploadResponseMsg).salt, (msg.data as UploadResponseMsg).userId)
        val paramsMap = params.second
        // userId is added to the map after signing, so it travels next to the signed fields rather
        // than inside them.
        paramsMap.put("userId", ((msg.data) as UploadResponseMsg).getUserId())
        return presenter.repositoryManager.obtainRetrofitService(DownloadRequest::class.java).initMultipartUpload(params.first, params.second)
    }
}
