/*
 * Handles the save dialog's choice. For a picture, it acts only when the presenter's photo file is
 * missing: it subscribes to the presenter's createVideoObservable, and for each emitted file that
 * exists it logs the share mode's analytics index and shows the save toast. For a video, it defers
 * to doSaveVideoClick.
 */
package com.melritor.ui.kt_activity

import com.gardebex.ad_common.utils.ColorShareDialogUtils
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.DiyLoadConsumer
import java.io.File

class SaveToAlbumSelectionCallback(private val activity: BaseColorShareActivity<*,*>) : ColorShareDialogUtils.SelectionCallback {
    override fun onPictureClick() {
        Analytics.trackCompleteSaveEvent("analytics_sh45")
        val presenter = activity.presenter
        presenter?.run {
            if (!photoFile.exists()) {
                createVideoObservable().doOnNext(DiyLoadConsumer({ it: File ->
                    if (it.exists()) {
                        Analytics.logEvent("save_photo_frame", "" + shareMode.analyticsIndex)
                        // This may run off the main thread; showSaveToast posts to the main looper
                        // when needed.
                        activity.showSaveToast()
                    }
                }, 0)).subscribe()
            }
        }
    }

    override fun onVideoClick() {
        activity.doSaveVideoClick()
    }
}
