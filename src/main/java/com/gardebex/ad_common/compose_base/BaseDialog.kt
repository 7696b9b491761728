/*
 * Shows Compose content inside a dialog attached to an activity and lets that content close its
 * own dialog. showDialog wraps the content in a full-width Box, puts the ComposeView into a
 * dialog, and stores the dialog as a tag on that view. dialogDismiss reads the tag back to close
 * it. Only a FragmentActivity shows the dialog. There, bindComposeView gives the dialog's view
 * tree the activity's lifecycle, ViewModel and saved-state owners before show is called.
 */
package com.gardebex.ad_common.compose_base

import android.app.Activity
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbelix.vick.utils.UiUtils
import com.gardebex.ad_common.R
import com.gardebex.ad_common.log.LogUtils
import com.gardebex.ad_common.utils.DialogUtils

fun Activity.hiddenNavigation() {
    //隐藏导航栏
    ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
}


/**
 * @param cancelOnTouchOutside 是否点击外部消失
 * @param interceptBack        是否拦截返回键，如果拦截，则只能通过调用 [dialogDismiss] 关闭弹窗
 * @param isBottom             true: the dialog sits at the bottom of the screen instead of the centre
 * @param cancelable           false: neither back nor a tap outside closes the dialog
 *  建议Compose 内部使用 mutaleState liveData,提供UI 状态收集
 */
fun Activity.showDialog(
    cancelOnTouchOutside: Boolean = false,
    interceptBack: Boolean = false,
    onDismiss: () -> Unit = {},
    isBottom: Boolean = false,
    cancelable: Boolean = true,
    content: @Composable ComposeView.(
        anchor: ComposeView,
    ) -> Unit,
) {
    val composeView = ComposeView(this).apply {
        setContent {
            Box(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent),
                contentAlignment = Alignment.Center) {
                GlobalAppTheme {
                    // The same ComposeView arrives as both receiver and anchor, so content can
                    // call dialogDismiss on either.
                    content(this@apply, this@apply)
                }
            }
        }

    }

    val fragmentDialog = DialogUtils.LeakMaterialDialog.LeakBuilder(this)
        .customView(composeView, false)
        .build()

    // This tag is the only link dialogDismiss uses to find the dialog from inside the content.
    composeView.setTag(R.id.compose_material_dialog, fragmentDialog)

    //this 为context root ，或则其它Activity ，则会崩溃
    if (this is FragmentActivity) {

        // Compose looks these owners up from the view tree when the view attaches, so they must be
        // set before show.
        bindComposeView(fragmentDialog)
        fragmentDialog.setCancelable(cancelable)
        // With cancelable false, a tap outside never closes the dialog, even when
        // cancelOnTouchOutside is true.
        fragmentDialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside)

        fragmentDialog.window?.let { window ->
            //透明背景
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(if (isBottom) Gravity.BOTTOM else Gravity.CENTER)

            //可限制 Dialog宽高
            val params = window.attributes
            params.width = UiUtils.getScreenWidth(this)
            window.attributes = params
        }

        if (interceptBack) {
            UiUtils.interceptorDialogBackUp(fragmentDialog)
        }
        // Runs on every dismissal, including cancels and calls through dialogDismiss.
        fragmentDialog.setOnDismissListener { onDismiss() }
        fragmentDialog.show()
    } else {
        // On any other activity the dialog is built but never shown; only this log line results.
        LogUtils.i(
            "xyz",
            "this activity is Not FragmentActivity ,dialog Show need FragmentActivity $this"
        )
    }
}

fun ComposeView.dialogDismiss() {
    // A missing or non-MaterialDialog tag makes this a no-op; clearing it afterwards makes a
    // second call do nothing.
    val dialog = getTag(R.id.compose_material_dialog)
    if (dialog is MaterialDialog) {
        dialog.dismiss()
        setTag(R.id.compose_material_dialog, null)
    }
}

/**
 * Gives Java callers a distinct name, since the extension above compiles to a static method with
 * this same signature.
 */
@JvmName("dialogDismissOf")
fun dialogDismiss(view: ComposeView) = view.dialogDismiss()

fun FragmentActivity.bindComposeView(fragmentDialog: MaterialDialog) {
    // The dialog's root view holds the ComposeView, so the owners set here are found by walking up
    // from it.
    fragmentDialog.view.setViewTreeLifecycleOwner(this)
    fragmentDialog.view.setViewTreeViewModelStoreOwner(this)
    fragmentDialog.view.setViewTreeSavedStateRegistryOwner(this)
}
