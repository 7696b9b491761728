/*
 * Builds and shows a confirmation dialog for logging out, added as an extension on
 * FragmentActivity so any such activity can open it with one call. The content is drawn in a
 * dialog host supplied by showComposeDialog, and that host's receiver is what both buttons pass
 * back to dismissComposeDialog. A column stacks a centred message above a row of two equal-width
 * buttons. Nothing is remembered between calls: each call builds a new dialog, and the caller's
 * work happens only through the onConfirm callback.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melritor.R
import com.gardebex.ad_common.compose_base.backgroundDialogButton
import com.gardebex.ad_common.compose_base.gradientBorderDialogButton
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.roundedClip

/**
 * Shows the log-out confirmation dialog. The cancel button only closes it;
 * the OK button closes it and then runs [onConfirm].
 */
fun FragmentActivity.showLogOutDialog(onConfirm: () -> Unit) {
    // The lambda gets a receiver, referenced below as this@showComposeDialog, which identifies
    // this dialog when it is dismissed.
    showComposeDialog(this){
        // Modifier order matters here: the clip comes before both backgrounds so they take the
        // rounded shape, and the gradient is drawn over the solid colour. The border uses the same
        // 10 radius as the clip, and padding comes last so it insets only the content, not the
        // background or border.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.779F)
                .wrapContentHeight()
                .roundedClip(10f)
                .background(AppTheme.colors.dialogBackground)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            AppTheme.extendedColors.dialogTop,
                            AppTheme.extendedColors.dialogBottom
                        )
                    )
                )
                .border(
                    width = 2.dp,
                    brush = Brush.verticalGradient(
                        listOf(
                            AppTheme.extendedColors.borderTop,
                            AppTheme.extendedColors.borderBottom
                        )
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Centre alignment keeps the message balanced over the buttons when it wraps onto
            // several lines.
            Text(text = stringResource(R.string.setting_log_out_msg),
                color = AppTheme.colors.dialogText,
                fontSize = 14.sp,
                fontFamily = AppFonts.primary, textAlign = TextAlign.Center)
            // Vertical gap between the message and the button row.
            spacerHeight(26)
            // Both buttons use weight(1F), so they split the row width left after the 12 spacer
            // equally.
            Row (
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ){
                gradientBorderDialogButton(text = stringResource(R.string.rate_dialog_negative),
                    color = AppTheme.colors.negativeButton,
                    textColor = AppTheme.colors.cancelText,
                    textSize = 14.sp,
                    width = 1f,
                    height = 3f,
                    borderWidth = 1.33.dp,
                    modifier = Modifier.weight(1F)){
                    // Closes the dialog using the host receiver, with no callback.
                    dismissComposeDialog(this@showComposeDialog)
                }
                spacerWidth(12)
                backgroundDialogButton(text = stringResource(R.string.ok),
                    brush = Brush.verticalGradient(listOf(
                        AppTheme.colors.positiveGradientStart,
                        AppTheme.colors.positiveGradientEnd
                    )),
                    textColor = AppTheme.colors.positiveText,
                    textSize = 14.sp,
                    width = 1f,
                    height = 3f,
                    modifier = Modifier.weight(1F)){
                    // Dismissing first means the dialog is already gone by the time onConfirm
                    // runs, even if that callback leaves the screen.
                    dismissComposeDialog(this@showComposeDialog)
                    onConfirm.invoke()
                }
            }
        }
    }
}
