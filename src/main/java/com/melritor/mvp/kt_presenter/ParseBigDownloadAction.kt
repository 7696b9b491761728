/*
 * Parses downloaded backup data when the upstream value is 1; any other value passes through
 * unchanged. The data file lies in dir, named by ExecutorProvider.appendWithPrefix from the
 * timestamp and ".zip". In mode 1 the whole file is read into memory and decoded as UTF-8. After a
 * progress value of -2 is posted, the text goes to the presenter model's downloadResources, whose
 * result is returned. Other modes delegate to NewLoginTransferPresenter.getDownloadParseFromZip. A
 * read failure, null model or null decoded text throws error -3009.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.dao.table.UploadDownRecord
import com.melritor.http.LiveDataApi
import com.melritor.http.body.ProgressInfo
import com.melritor.mvp.model.LoginTransferModel
import com.melritor.utils.kotlin_utils.BackUpException
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.ByteStrings
import com.gardebex.free_diy.view.ExecutorProvider
import io.reactivex.Observable
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

internal class ParseBigDownloadAction(
    private val dir: File,
    private val timestamp: Long,
    private val mode: Int,
    private val presenter: NewLoginTransferPresenter,
    private val shouldContinue: Boolean,
    private val record: UploadDownRecord
) : (Int) -> Observable<*> {
    override fun invoke(integer: Int): Observable<*> {
        return if (integer == 1) {
            val dataFileName = ExecutorProvider.appendWithPrefix(StringBuilder(), ".zip", timestamp)
            val dataFile = File(dir, dataFileName)
            if (mode == 1) {
                val output = ByteArrayOutputStream()
                try {
                    BufferedInputStream(FileInputStream(dataFile)).use {
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        // Reads in 1 KB chunks until read returns -1. The also block keeps the
                        // count, so only the bytes actually read are written.
                        while (it.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                    throw BackUpException.ofErrorCode(-3009, "parseOldDownLoadData error")
                }
                val rawData = output.toByteArray()
                val jsonString = ByteStrings.decode("UTF-8", rawData)
                val transferModel: LoginTransferModel? = presenter.model
                if (transferModel != null && jsonString != null) {
                    val liveApi = Analytics.createProxy(LiveDataApi::class.java) as LiveDataApi
                    liveApi.onDownloadProgress().postValue(ProgressInfo(-2))
                    transferModel.downloadResources(jsonString, shouldContinue)
                } else {
                    throw BackUpException.ofErrorCode(-3009, "parseOldDownLoadData error")
                }
            } else {
                NewLoginTransferPresenter.getDownloadParseFromZip(
                    presenter.model,
                    dir,
                    dataFile,
                    shouldContinue,
                    record
                )
            }
        } else {
            // Values other than 1 skip parsing and are emitted as they are, so downstream still
            // sees the original status.
            Observable.just(integer)
        }
    }
}
