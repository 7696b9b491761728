/*
 * Ignores the list it is given and returns the result of NewLoginTransferPresenter.mergeZipFile
 * for the stored zip directory, record and target file.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.dao.table.UploadDownRecord
import java.io.File

internal class MergeZipFileAction(
    private val zipDir: File,
    private val record: UploadDownRecord,
    private val targetFile: File
) : (List<*>) -> Any {
    override fun invoke(list: List<*>): Any {
        return NewLoginTransferPresenter.mergeZipFile(zipDir, record, targetFile)
    }
}
