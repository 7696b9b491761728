/*
 * Handles the share-to-more dialog's choice. For a picture, it logs two events and shares either
 * the existing photo file or, if that file is missing, each existing file emitted by
 * createVideoObservable. Both branches log the share mode, run prepareShare and pass the file's
 * absolute path to Utils.shareFile with the share_to_friend title and a value of 1. For a video,
 * it defers to doMoreVideoClick.
 */
package com.melritor.ui.kt_activity

import com.melritor.common.AnalyticsManager4
import com.melritor.utils.Utils
import com.gardebex.ad_common.utils.ColorShareDialogUtils
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.DiyLoadConsumer
import com.gardebex.free_diy.view.StringResources
import java.io.File

class ShareToMoreSelectionCallback(private val activity: BaseColorShareActivity<*,*>) : ColorShareDialogUtils.SelectionCallback {
    override fun onPictureClick() {
        Analytics.trackCompleteMoreDialogEvent("analytics_sh29")
        Analytics.trackCompleteSaveEvent("analytics_sh48")
        val presenter = activity.presenter
        presenter?.run {
            if (!photoFile.exists()) {
                // The file is generated first; sharing happens inside the consumer only once the
                // emitted file exists on disk.
                createVideoObservable().doOnNext(DiyLoadConsumer({ it: File ->
                    if (it.exists()) {
                        AnalyticsManager4.logShareEvent(shareMode)
                        activity.prepareShare()
                        val title = activity.getString(StringResources.share_to_friend)
                        activity.getString(StringResources.share_to_friend)
                        Utils.shareFile(activity, title, it.absolutePath ,1)
                    }
                }, 0)).subscribe()
            } else {
                // The photo already exists, so it is shared directly without subscribing to
                // anything.
                val it = presenter.photoFile
                AnalyticsManager4.logShareEvent(shareMode)
                activity.prepareShare()
                val title = activity.getString(StringResources.share_to_friend)
                activity.getString(StringResources.share_to_friend)
                Utils.shareFile(activity, title, it.absolutePath,1)
            }
        }
    }

    override fun onVideoClick() {
        activity.doMoreVideoClick()
    }
}
