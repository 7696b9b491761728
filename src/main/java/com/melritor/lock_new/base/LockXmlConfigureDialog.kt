/*
 * Shows a watch dialog and suspends until its result is known. It switches to the main dispatcher,
 * builds the dialog from watchConfigure through getDialog, and passes its custom view and two
 * callbacks to the subclass's initWatchViewData. The "not finished" callback dismisses the dialog
 * and resumes with false; the "finished" callback dismisses it and resumes with true.
 */
package com.melritor.lock_new.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.gardebex.ad_common.log.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

abstract class LockXmlConfigureDialog(
     @JvmField val watchConfigure: DialogConfigure,
     errorConfigure: DialogConfigure = GlobalErrorDialogConfigure,
     loadingConfigure: DialogConfigure = GlobalLoadingDialogConfigure
) : BaseLockConfigureDialog(errorConfigure, loadingConfigure) {

    /**
     * Builds watchConfigure from a layout, a background color (transparent by default) and a width
     * (280f by default), and keeps the global error and loading configurations.
     */
    constructor(
        layoutRes: Int,
        backgroundColor: Int = android.R.color.transparent,
        width: Float = 280f
    ) : this(DialogConfigure(layoutRes, backgroundColor, width))

    /**
     * Implementers bind the view and should call exactly one callback, once, because resuming a
     * continuation a second time throws IllegalStateException.
     */
    abstract fun initWatchViewData(
        customView: View,
        onAdNotFinishWatched: () -> Unit,
        onAdFinishWatched: () -> Unit
    )

    override suspend fun showWatchDialog(activity: FragmentActivity): Boolean {
        LogUtils.i("zjx", "LockXmlConfigureDialog ---- showWatchDialog ")
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val dialog = getDialog(watchConfigure, activity)
                // If the dialog has no custom view, neither callback is wired, so the coroutine
                // finishes only when it is cancelled.
                dialog.customView?.let {
                    initWatchViewData(
                        it,
                        {
                            //on not finish watch
                            dialog.dismiss()
                            continuation.resume(false)
                        },
                        {
                            // on watch
                            dialog.dismiss()
                            continuation.resume(true)
                        }
                    )
                }
                // Cancelling the caller closes the dialog, so it does not stay on screen after
                // nobody is waiting for it.
                continuation.invokeOnCancellation { dialog.dismiss() }
                dialog.show()
            }
        }
    }

}
