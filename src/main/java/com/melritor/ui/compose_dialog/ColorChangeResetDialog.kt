/*
 * Builds and shows a two-button confirmation dialog on an Activity, passing Compose content to
 * showDialog. The title and both button labels are string resource ids resolved inside the
 * composition, and each color is read from getPaintDialogColor where it is used. Tapping either
 * button first calls dismissDialog on the showDialog receiver, then runs the matching callback.
 * showDefaultColorChangeResetDialog supplies the color-reset strings and an empty cancel action.
 */
package com.melritor.ui.compose_dialog

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.HorizontalSpace as HorizontalSpacer
import com.gardebex.ad_common.compose_base.VerticalSpace as VerticalSpacer
import com.gardebex.ad_common.compose_base.debounceClickable as customClickable
import com.gardebex.ad_common.compose_base.dismissDialog
import com.gardebex.ad_common.compose_base.hideNavigationBar as onDialogDismissed
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.free_diy.view.getPaintDialogColor
import com.gardebex.free_diy.view.AppFonts.bold as montserratBoldFigure

fun Activity.ShowColorChangeResetDialog(
    @StringRes cancelText: Int,
    @StringRes confirmText: Int,
    @StringRes title: Int,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Keeps a named reference to the Activity receiver for the onDismiss lambda below.
    val activity = this
    showDialog(
        onDismiss = { activity.onDialogDismissed() },
    ) {
        // The card spans 78% of the available width. The clip comes before background, so the fill
        // follows the 10dp rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.78f)
                .clip(RoundedCornerShape(10.dp))
                .background(getPaintDialogColor().backgroundColor)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(26)
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = getPaintDialogColor().titleTextColor,
                fontSize = 14.sp,
                fontFamily = montserratBoldFigure,
                textAlign = TextAlign.Center,
            )
            VerticalSpacer(40)
            // Both buttons have weight 1f, so they split the row width equally after the 14dp side
            // padding and the 12-unit spacer between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp),
                horizontalArrangement = Arrangement.Start,
            ) {
                // Applying the CircleShape clip before background gives a pill-shaped fill,
                // because the Box is much wider than it is tall.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .customClickable {
                            // dismissDialog is called before onCancelClick, so the callback runs
                            // only after the dismissal request has been made.
                            this@showDialog.dismissDialog()
                            onCancelClick()
                        }
                        .clip(CircleShape)
                        .background(getPaintDialogColor().cancelTextBackground),
                ) {
                    // The 13dp vertical padding on the label sets the button's height, since the
                    // Box has no fixed size.
                    Text(
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .align(Alignment.Center),
                        text = stringResource(cancelText),
                        color = getPaintDialogColor().cancelTextColor,
                        fontSize = 14.sp,
                    )
                }

                HorizontalSpacer(12)

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .customClickable {
                            // This uses the same order as the cancel button: the dismissal is
                            // requested first, then onConfirmClick runs.
                            this@showDialog.dismissDialog()
                            onConfirmClick()
                        }
                        .clip(CircleShape)
                        .background(getPaintDialogColor().yesTextBackground),
                ) {
                    Text(
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .align(Alignment.Center),
                        text = stringResource(confirmText),
                        color = getPaintDialogColor().yesTextColor,
                        fontSize = 14.sp,
                    )
                }
            }
            VerticalSpacer(24)
        }
    }
}

/**
 * The arguments are positional: cancel label, confirm label, then title. The cancel action is an
 * empty lambda, so that button only triggers the dismissDialog call.
 */
fun Activity.showDefaultColorChangeResetDialog(onConfirmClick: () -> Unit) {
    ShowColorChangeResetDialog(
        R.string.color_change_reset_no,
        R.string.color_change_reset_yes,
        R.string.color_change_reset,
        {},
        onConfirmClick,
    )
}
