/*
 * Turns a composable confirm/cancel dialog into a suspending call that returns true on confirm and
 * false on cancel. Subclasses supply the content through initWatchCompose. showWatchDialog shows
 * that content as a bottom dialog on the main thread, suspends until a choice is made, and
 * dismisses the dialog before resuming.
 */
package com.melritor.lock_new.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.fragment.app.FragmentActivity
import com.gardebex.ad_common.compose_base.dialogDismiss
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.log.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 看广告的dialog
 */
abstract class ComposeConfigureDialog: BaseLockConfigureDialog(GlobalErrorDialogConfigure, GlobalLoadingDialogConfigure){

    /**
     * Must call onConfirm or onCancel, otherwise showWatchDialog stays suspended until its caller
     * is cancelled.
     */
    @Composable
    abstract fun initWatchCompose(onConfirm: () -> Unit, onCancel: () -> Unit)

    override suspend fun showWatchDialog(activity: FragmentActivity): Boolean {
        LogUtils.i("zjx", "ComposeConfigureDialog ---- showWatchDialog ")
        return withContext(Dispatchers.Main) {
            // If the caller is cancelled the dialog is dismissed; only the first tap resumes.
            suspendCancellableCoroutine { continuation ->
                var dismiss: (() -> Unit)? = null
                // Posts to the UI thread because cancellation handlers can run on any thread, and
                // dismiss is still null until the content first composes.
                continuation.invokeOnCancellation { activity.runOnUiThread { dismiss?.invoke() } }
                activity.showDialog(isBottom = true) {
                    dismiss = { dialogDismiss(this) }
                    // Covers a cancellation that arrived before composition set dismiss, so the
                    // dialog still closes once it is composed.
                    if (continuation.isCancelled) SideEffect { dialogDismiss(this) }
                    initWatchCompose(
                        onConfirm = {
                            if (continuation.isActive) {
                                dialogDismiss(this)
                                continuation.resume(true)
                            }
                        }, onCancel = {
                            if (continuation.isActive) {
                                dialogDismiss(this)
                                continuation.resume(false)
                            }
                        }
                    )
                }
            }
        }
    }
}
