/*
 * Answers a login-upload reply by uploading one file as a multipart part named "file", wrapped in
 * a ProgressRequestBody. The signed parameter map is built from the reply's salt and user id. It
 * then gets the gem-upgrade flag ("1" or "0") and a data format version of "6" under the
 * presenter's keys. The DownloadRequest uploadFile call is returned. The reply data must be an
 * UploadResponseMsg.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UploadResponseMsg
import com.melritor.dao.data.DataBaseManager
import com.melritor.http.SignedRequestBuilder
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.DownloadRequest
import com.gardebex.free_diy.view.ProgressRequestBody
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class SmallDataUploadMapper(
    private val file: File,
    private val presenter: NewLoginTransferPresenter
) : (ResponseMsg<*>) -> Any {
    override fun invoke(msg: ResponseMsg<*>): Any {
        AppLogger.log("uploadLogin result = $msg")
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val requestBodyWithProgress = ProgressRequestBody(requestFile)
        val body = MultipartBody.Part.createFormData("file", file.getName(), requestBodyWithProgress)
        val paramsMap = SignedRequestBuilder.createSignedParams(2, null, (msg.data as UploadResponseMsg).salt, (msg.data as UploadResponseMsg).userId)
        if (DataBaseManager.getInstance().isGemUpgrade()) {
            paramsMap[presenter.gemUpdateKey] = "1"
        } else {
            paramsMap[presenter.gemUpdateKey] = "0"
        }
        paramsMap[presenter.dataFormatVersionKey] = "6"
        return presenter.repositoryManager.obtainRetrofitService(DownloadRequest::class.java).uploadFile(body, paramsMap)
    }
}
