/*
 * Checks a download response and, on success, writes its body to dir/prefix.extension, deletes
 * sourceFile and re-emits the response. Success needs a "code" header of "1" and a "fileTotalSize"
 * header equal to the record's expected download size. A size mismatch throws error -3029. Any
 * other code header throws a server-code exception, and a missing code header throws -3013.
 */
package com.melritor.mvp.kt_presenter

import com.melritor.dao.table.UploadDownRecord
import com.melritor.utils.kotlin_utils.BackUpException
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.ProgressResponseBody
import com.gardebex.free_diy.view.FileUtils
import io.reactivex.Observable
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadRequestResponseHandler(
    private val record: UploadDownRecord,
    private val dir: File,
    private val prefix: String,
    private val extension: String,
    private val sourceFile: File
) : (Any?) -> Observable<Response<*>> {
    override fun invoke(obj: Any?): Observable<Response<*>> {
        val response = obj as Response<*>
        val code = response.headers()["code"]
        if (code == "1") {
            val fileTotalSize = response.headers()["fileTotalSize"]
            // The sizes are compared as text, so a header of "1024" matches a size of 1024 but
            // "01024" or a missing header does not.
            if (fileTotalSize == record.downLoadFileSize.toString()) {
                val responseBody = response.body() as ResponseBody
                val convertedResponseBody = ProgressResponseBody(responseBody)
                val file = File(dir, "$prefix.$extension")
                FileUtils.copyStreamToFile(convertedResponseBody.byteStream(), file)
                // The source file is removed only after the copy returns. A failed delete is
                // logged but does not stop the success path.
                val deleteSuccess = sourceFile.delete()
                AppLogger.i("dev", "${sourceFile.name} downLoad Success $deleteSuccess")
                return Observable.just(response)
            } else {
                throw BackUpException.ofErrorCode(-3029, "fileTotalSize is not same : $fileTotalSize localSize = ${record.downLoadFileSize}")
            }
        } else {
            if (code != null) {
                throw BackUpException.ofServerCode(code, "newDownLoadBackUpFile error file: ${sourceFile.name}")
            }
            throw BackUpException.ofErrorCode(-3013, "newDownLoadBackUpFile error file: ${sourceFile.name}")
        }
    }
}
