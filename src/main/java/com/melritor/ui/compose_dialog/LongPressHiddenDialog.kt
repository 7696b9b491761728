/*
 * Shows a confirmation dialog with a title, a detail message and a row holding a cancel button and
 * a confirm button, built as Compose content handed to showComposeDialog.
 * FragmentActivity.HiddenDialog lays out the content, and DialogButton draws each of the two
 * equal-width buttons. Confirm always dismisses the dialog and then runs onConfirm. Cancel
 * dismisses only when onCancel is null; a non-null onCancel replaces that dismissal, so the
 * caller's handler decides whether the dialog closes.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melritor.log.annotation.LogBeforeEvent
import com.gardebex.ad_common.compose_base.clickableScale
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorners

/** The AOP invoker's (DiyAppHelper type 7) way back into HiddenDialog. */
fun `HiddenDialog$$64e5ff7c36d71a0a63265f6b88bf5f0f$$AndroidAOP`(activity: FragmentActivity, onCancel: (() -> Unit)?, onConfirm: () -> Unit) {
    // Forwards both callbacks unchanged, so behaviour matches calling HiddenDialog directly on the
    // activity.
    activity.HiddenDialog(onCancel, onConfirm)
}

@LogBeforeEvent
fun FragmentActivity.HiddenDialog(onCancel: (() -> Unit)?, onConfirm: () -> Unit) {
    showComposeDialog {
        // The card takes 78% of the available width and only the height its children need. Every
        // child is centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.78f)
                .wrapContentHeight()
                .roundCorners(10)
                .background(color = AppTheme.colors.dialogBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // The title is limited to one line and ends with an ellipsis when too long. Its 50dp
            // side padding keeps it narrower than the detail text.
            Text(
                modifier = Modifier.padding(horizontal = 50.dp),
                text = stringResource(id = StringResources.collect_hidden_title),
                color = AppTheme.colors.primaryText,
                fontSize = 19.sp,
                fontFamily = AppFonts.heading,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The detail text may wrap onto a second line before it is cut off with an ellipsis.
            Text(
                modifier = Modifier.padding(horizontal = 30.dp),
                text = stringResource(id = StringResources.collect_hidden_detail),
                color = AppTheme.colors.primaryText,
                fontSize = 16.sp,
                fontFamily = AppFonts.body,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(26.dp))
            // With 14dp side padding and a 12dp gap, the two weighted buttons split the remaining
            // row width evenly.
            Row(
                modifier = Modifier.padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                DialogButton(
                    text = stringResource(id = StringResources.cancel),
                    background = AppTheme.colors.cancelBackground,
                    textColor = AppTheme.colors.cancelText,
                    textSize = 14.sp,
                    onClick = {
                        // Without a cancel handler the dialog simply closes
                        if (null != onCancel) {
                            // The dialog is not dismissed on this path, so onCancel must close it
                            // if that is wanted.
                            onCancel()
                        } else {
                            dismissComposeDialog()
                        }
                    }
                )
                DialogButton(
                    text = stringResource(id = StringResources.backup_confirm),
                    background = AppTheme.colors.confirmBackground,
                    textColor = AppTheme.colors.confirmText,
                    textSize = 14.sp,
                )
                {
                    // Dismissal is called before onConfirm, so a confirm action that throws still
                    // leaves the dialog closed.
                    dismissComposeDialog()
                    onConfirm()
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * The RowScope receiver is required for weight(1f). Each button gets an equal share of the row,
 * whatever its text length.
 */
@Composable
fun RowScope.DialogButton(
    text: String,
    background: Color,
    textColor: Color,
    textSize: TextUnit,
    onClick: () -> Unit
) {
    // clickableScale comes before clip and background, so the click handling covers the whole 40dp
    // box and not only the clipped shape. CircleShape on a box wider than it is tall gives rounded
    // pill ends.
    Box(
        modifier = Modifier
            .height(40.dp)
            .weight(1f)
            .clickableScale(onClick = { onClick() })
            .clip(CircleShape)
            .background(color = background),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the box's TopStart alignment, so the label sits in the middle of
        // the button.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = textColor,
            fontSize = textSize,
            fontFamily = AppFonts.heading,
            textAlign = TextAlign.Center,
        )
    }
}
