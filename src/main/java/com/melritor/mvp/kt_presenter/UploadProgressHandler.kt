/*
 * Turns each progress value, cast to Int, into a ProgressInfo and posts it to LiveData; postValue
 * accepts calls from any thread.
 */
package com.melritor.mvp.kt_presenter

import androidx.lifecycle.MutableLiveData
import com.melritor.http.body.ProgressInfo

internal class UploadProgressHandler(
    private val data: MutableLiveData<ProgressInfo>
) : Function1<Any?, Any> {
    public override operator fun invoke(p1: Any?): Any {
        val progress: Int = p1 as Int
        val info = ProgressInfo(progress)
        this.data.postValue(info)
        return kotlin.Unit
    }
}
