/*
 * Shows a modal Compose dialog saying the user lacks gems, with a cancel button and an earn-gems
 * button side by side. Either button closes the dialog and then runs its caller-supplied callback.
 * A plain top-level function forwards to the extension, and the params variant wires both
 * callbacks from a GemsDialogParams: cancel reports a null result to an originating dialog, and
 * earn logs an analytics event and opens the gems activity.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melritor.ui.compose_activity.PixGemsActivityAutoBundle
import com.gardebex.ad_common.compose_base.brushHalfButton
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.outlinedHalfButton
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.GemsDialogParams
import com.gardebex.free_diy.view.R

fun FragmentActivity.showInvitedNotEnoughDialog(
    onCancel:() -> Unit,
    onEarnGems: () -> Unit
)  {
    showDialog {
        Column(
            modifier = getBorderAndBgModifier(AppTheme.dialogColors().background),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            spacerHeight(26)
            // The message is capped at two lines, and any longer translation ends in an ellipsis
            // rather than growing the dialog.
            Text(
                modifier = Modifier.padding(horizontal = 10.dp),
                text = stringResource(id = R.string.gem_not_enough),
                color = AppTheme.colors().textColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.defaultFont,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            spacerHeight(40)
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Passing the Row's scope lets the helper lay out the button inside this row, next
                // to the earn button.
                outlinedHalfButton(
                    rowScope = this,
                    text = stringResource(id = R.string.cancel),
                    color = AppTheme.colors().cancelColor,
                    textColor = AppTheme.colors().cancelColor,
                    strokeDP = 1.33.dp
                ) {
                    // Inside the Row, `this` is the RowScope, so the label reaches the showDialog
                    // receiver to dismiss. Dismissal comes first, so the callback always runs with
                    // the dialog already closed.
                    this@showDialog.dismissComposeDialog()
                    onCancel.invoke()
                }
                spacerWidth(12)
                brushHalfButton(
                    rowScope = this,
                    text = stringResource(id = R.string.earn_gems),
                    color = AppTheme.colors().buttonTextColor,
                    brush = Brush.verticalGradient(
                        colors = listOf(AppTheme.colors().gradientStart, AppTheme.colors().gradientEnd)
                    )
                ) {
                    this@showDialog.dismissComposeDialog()
                    onEarnGems.invoke()
                }
            }
            spacerHeight(24)
        }
    }
}

/**
 * The extension's receiver compiles to a first parameter, so without a distinct JVM name both
 * functions would have the same static signature and clash.
 */
@JvmName("showInvitedNotEnoughDialogOn")
fun showInvitedNotEnoughDialog(activity: FragmentActivity, onCancel: () -> Unit, onEarnGems: () -> Unit) =
    activity.showInvitedNotEnoughDialog(onCancel, onEarnGems)

fun FragmentActivity.showInvitedNotEnoughDialogWithParams(
    param: GemsDialogParams
) {
    showInvitedNotEnoughDialog({
        // If no originating dialog is set, cancelling only closes this dialog.
        param.fromDialog?.onResult(null)
    }) {
        // The event is logged only on the earn path, before the activity starts.
        Analytics.logEvent("gemPage_enter", "usedUp")
        // The login flag is copied onto the bundle before launch, and the activity starts from
        // param.context, not from the receiver activity.
        PixGemsActivityAutoBundle().apply {
            goToLoginActivity = param.goToLogin
            startActivity(param.context)
        }
    }
}
