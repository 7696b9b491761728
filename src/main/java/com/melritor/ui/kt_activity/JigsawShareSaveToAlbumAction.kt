package com.melritor.ui.kt_activity

import com.melritor.ui.activity.JigsawShareActivity

internal class JigsawShareSaveToAlbumAction(
    private val activity: JigsawShareActivity,
) : () -> Unit {

    override fun invoke() {
        // The false argument is passed to createShareObservable; each saved path is handed to the
        // callback. subscribe() is given no error handler.
        activity.createShareObservable(false)
            .doOnNext(JigsawShareSaveToAlbumCallback(activity)).subscribe()
    }
}
