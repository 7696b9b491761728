/*
 * Links the upload-zone reply to the file upload stage. Given the server's UploadZoneInfoBean
 * response, it calls NewLoginTransferPresenter.getUploadRequestFromListFiles with the stored
 * profile, files, record and the presenter's repository manager, and returns whatever that
 * produces.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.bean.ResponseMsg
import com.melritor.bean.upload_data.UserProfile
import com.melritor.bean.upload_piece.UploadZoneInfoBean
import com.melritor.dao.table.UploadDownRecord
import java.io.File

internal class NewUserUploadStep(
    private val presenter: NewLoginTransferPresenter,
    private val profile: UserProfile,
    private val files: ArrayList<File>,
    private val record: UploadDownRecord
) : (ResponseMsg<UploadZoneInfoBean>) -> Any {
    override fun invoke(msg: ResponseMsg<UploadZoneInfoBean>): Any {
        return NewLoginTransferPresenter.getUploadRequestFromListFiles(profile, msg, files, presenter.repositoryManager, record)
    }
}
