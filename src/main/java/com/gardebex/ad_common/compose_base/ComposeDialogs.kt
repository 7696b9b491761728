package com.gardebex.ad_common.compose_base

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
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
import com.gardebex.ad_common.R
import com.gardebex.ad_common.log.LogUtils
import com.gardebex.ad_common.utils.DialogUtils

/**
 * Shows [content] in a transparent dialog on this activity's window. The content gets its own
 * ComposeView as receiver and argument, so it can close the dialog through dismissComposeDialog.
 * @param isCancelable       whether back or a tap outside closes the dialog
 * @param widthOccupyRatio   true: the window spans the screen width, so the content's width
 *                           fraction is a ratio of the screen; false: the window keeps the dialog's
 *                           own width
 * @param backClick          runs when back is pressed on the dialog
 */
fun Activity.showComposeDialog(
    isCancelable: Boolean = false,
    widthOccupyRatio: Boolean = false,
    backClick: () -> Unit = {},
    content: @Composable ComposeView.(ComposeView) -> Unit,
) {
    val composeView = ComposeView(this).apply {
        setContent {
            Box(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent),
                contentAlignment = Alignment.Center) {
                GlobalAppTheme {
                    content(this@apply, this@apply)
                }
            }
        }
    }
    val dialog = DialogUtils.LeakMaterialDialog.LeakBuilder(this)
        .customView(composeView, false)
        .build()
    composeView.setTag(R.id.compose_material_dialog, dialog)
    // A ComposeView needs the activity's lifecycle owners, which only a FragmentActivity has.
    if (this !is FragmentActivity) {
        LogUtils.i("BaseDialog", "this activity is Not FragmentActivity ,dialog Show need FragmentActivity $this")
        return
    }
    bindComposeView(dialog)
    dialog.setCancelable(isCancelable)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.window?.let { window ->
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.CENTER)
        if (widthOccupyRatio) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }
    dialog.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) backClick()
        false
    }
    dialog.show()
}

@JvmName("showComposeDialogOn")
fun showComposeDialog(
    activity: Activity,
    isCancelable: Boolean = false,
    widthOccupyRatio: Boolean = false,
    backClick: () -> Unit = {},
    content: @Composable ComposeView.(ComposeView) -> Unit,
) = activity.showComposeDialog(isCancelable, widthOccupyRatio, backClick, content)

/** Closes the dialog that showComposeDialog or showDialog put this view in; later calls do nothing. */
fun ComposeView.dismissComposeDialog() = dialogDismiss()

@JvmName("dismissComposeDialogOf")
fun dismissComposeDialog(view: ComposeView) = view.dialogDismiss()

fun ComposeView.dismissDialog() = dialogDismiss()

@JvmName("dismissDialogOf")
fun dismissDialog(view: ComposeView) = view.dialogDismiss()

/** Hides the system navigation bar of this activity. */
fun Activity.hideNavigationBar() = hiddenNavigation()

@JvmName("hideNavigationBarOf")
fun hideNavigationBar(activity: Activity) = activity.hiddenNavigation()
