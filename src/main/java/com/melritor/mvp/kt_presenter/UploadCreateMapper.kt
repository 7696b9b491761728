/*
 * Completes a multipart upload. It ignores the incoming list and builds an UploadCreate from the
 * profile's server user id, the zone reply's upload id and object name, and the file count. It
 * signs that with the profile's salt and calls completeMultipartUpload. UploadCompleteMapper then
 * maps the reply to an Int result.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UserProfile
import com.melritor.bean.upload_piece.UploadCreate
import com.melritor.bean.upload_piece.UploadZoneInfoBean
import com.melritor.dao.table.UploadDownRecord
import com.melritor.http.SignedRequestBuilder
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.DownloadRequest
import java.io.File

internal class UploadCreateMapper(
    private val profile: UserProfile,
    private val msg: ResponseMsg<UploadZoneInfoBean>,
    private val files: List<File>,
    private val apiService: RepositoryManager,
    private val record: UploadDownRecord
) : (List<*>) -> Any {
    override fun invoke(list: List<*>): Any {
        val uploadCreate = UploadCreate().apply {
            userId = profile.userServerId
            uploadId = msg.data.uploadId
            setObjectName(msg.data.getObjectName())
            partCount = files.size
            setGemUpdate(true)
        }
        val requestParams = SignedRequestBuilder.createSignedBody(2, uploadCreate, profile.getSalt(), profile.userServerId)
        val mutableParams = requestParams.second
        // userId is added to the map after signing, next to the signed fields.
        mutableParams.put("userId", profile.userServerId)
        return apiService.obtainRetrofitService(DownloadRequest::class.java)
            .completeMultipartUpload(requestParams.first, requestParams.second)
            .flatMap { UploadCompleteMapper(record).invoke(it) }
    }
}
