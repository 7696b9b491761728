package com.melritor.ui.kt_activity

import android.util.Log
import com.melritor.ui.activity.JigsawShareActivity

internal class JigsawShareSaveToAlbumAction(
    private val activity: JigsawShareActivity,
) : () -> Unit {

    override fun invoke() {
        // The false argument is passed to createShareObservable; each saved path is handed to the
        // callback. Errors reaching subscribe() are logged.
        activity.createShareObservable(false)
            .doOnNext(JigsawShareSaveToAlbumCallback(activity))
            .subscribe({ }, { Log.e("JigsawShareSaveToAlbum", "Saving share image failed", it) })
    }
}
