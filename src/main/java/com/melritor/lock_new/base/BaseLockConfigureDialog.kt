/*
 * Shows an error or loading dialog built from an optional DialogConfigure and suspends the caller
 * until a button is tapped, returning that choice as a Boolean. Each show method returns false at
 * once when its configuration is null. Otherwise it switches to the main thread, builds the dialog
 * through getDialog, binds button callbacks that resume the coroutine, and shows the dialog.
 * Cancelling the waiting coroutine dismisses the dialog. Subclasses override the open hooks to
 * change the try-again result, navigation hiding and dialog construction.
 */
package com.melritor.lock_new.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.telbelix.vick.utils.UiUtils
import com.melritor.databinding.DialogAdErrorNewLayoutBinding
import com.melritor.databinding.DialogAdLoadingNewLayoutBinding
import com.melritor.lock_new.bindCloseView
import com.melritor.lock_new.bindWatchOrTryAgainView
import com.gardebex.ad_common.compose_base.hiddenNavigation
import com.gardebex.ad_common.log.LogUtils
import com.gardebex.ad_common.utils.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

abstract class BaseLockConfigureDialog(
    val errorConfigure: DialogConfigure? = null,
    val loadingConfigure: DialogConfigure? = null
): LockConfigureDialog {

    /**
     * showErrorDialog returns this as the result of the try-again button; it is true by default.
     */
    open fun isNeedNetWork(): Boolean {
        return true
    }

    /**
     * When true, getDialog hides the activity's navigation again each time the dialog is
     * dismissed.
     */
    open fun isHiddenNavigation(): Boolean {
        return false
    }

    open fun isCancelable(): Boolean = false

    open fun isWatchAdConfigure(): Boolean = false

    open suspend fun isDialogSkipped(activity: FragmentActivity): Boolean = false

    /**
     * The close button runs watchCall and the try-again layout runs tryAgainCall. The view must
     * hold the error layout's views, or the binding cannot be made.
     */
    fun initErrorViewData(view: View, watchCall: () -> Unit, tryAgainCall: () -> Unit) {
        val viewBind = DialogAdErrorNewLayoutBinding.bind(view)
        viewBind.closeButton.bindCloseView {
            watchCall()
        }
        viewBind.tryAgainLayout.bindWatchOrTryAgainView {
            tryAgainCall()
        }
    }

    fun initLoadingViewData(view: View, cancelCall: () -> Unit) {
        val viewBind = DialogAdLoadingNewLayoutBinding.bind(view)
        viewBind.close.bindCloseView {
            cancelCall()
        }
    }

    /**
     * Close resumes false and try-again resumes isNeedNetWork(). Each callback dismisses the
     * dialog before it resumes.
     */
    override suspend fun showErrorDialog(activity: FragmentActivity): Boolean {
        if (errorConfigure == null) {
            return false
        }
        LogUtils.i("zjx", "LockXmlConfigureDialog - showErrorDialog")
        // The dialog is built and shown on the main thread, whatever dispatcher the caller runs
        // on.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                val dialog = getDialog(errorConfigure, activity)
                // If the dialog has no custom view, no button is bound, so only cancellation ends
                // the wait.
                dialog.getCustomView()?.let {
                    initErrorViewData(it,
                        watchCall = {
                            dialog.dismiss()
                            cont.resume(false)
                        },
                        tryAgainCall = {
                            dialog.dismiss()
                            cont.resume(isNeedNetWork())
                        })
                }
                // Close the dialog if the waiting coroutine is cancelled
                cont.invokeOnCancellation {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * Unlike the error dialog, closing this one resumes true. A null configuration still returns
     * false without showing anything.
     */
    override suspend fun showLoadingDialog(activity: FragmentActivity): Boolean {
        if (loadingConfigure == null) {
            return false
        }
        LogUtils.i("zjx", "LockXmlConfigureDialog - showLoadingDialog")
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                val dialog = getDialog(loadingConfigure, activity)
                dialog.getCustomView()?.let {
                    initLoadingViewData(it) {
                        dialog.dismiss()
                        cont.resume(true)
                    }
                }
                // Close the dialog if the waiting coroutine is cancelled
                cont.invokeOnCancellation {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * Builds a MaterialDialog from the configure's layout and background resources, sized by its
     * width.
     */
    open fun getDialog(dialogConfigure: DialogConfigure, activity: FragmentActivity): MaterialDialog {
        return DialogUtils.getWidthPercentWrapMaterialDialog(
            activity, dialogConfigure.resId,
            dialogConfigure.backGroundResId,
            dialogConfigure.width
        ).apply {
            // Back presses and outside taps cannot dismiss the dialog, so the wait ends only
            // through a bound button or cancellation.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            UiUtils.interceptorDialogBackUp(this)
            if (isHiddenNavigation()) {
                setOnDismissListener {
                    activity.hiddenNavigation()
                }
            }
        }
    }
}
