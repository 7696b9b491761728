/*
 * Builds a two-step confirmation flow for repeating a transfer. downOrUploadBaseDialog draws a
 * titled card with two equal-width gradient buttons. reDownLoadOrUploadDialog chains two of those
 * cards. The first card's left button opens a second confirmation, whose left button reopens the
 * first, so the user can go back and forth any number of times. Each button closes its own dialog
 * before running its callback.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.gardebex.ad_common.compose_base.dismissDialog
import com.gardebex.ad_common.compose_base.gradientDialogButton
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorners

/**
 * title, black and ok are resource ids passed to stringResource for the title and the left and
 * right labels; blackAction runs from the left button and okAction from the right.
 */
fun FragmentActivity.downOrUploadBaseDialog(
    blackAction: () -> Unit,
    okAction: () -> Unit,
    title: Int,
    black: Int,
    ok: Int
) {
    // Logged on every call, so the nested confirmation and each reopen from it log this event
    // again.
    Analytics.logEvent("Transfer_continue")
    showDialog(false, true) {
        // The card takes 77.7% of the available width and grows in height to fit its text.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.777f)
                .wrapContentHeight()
                .roundCorners(10f)
                .background(AppTheme.colors.background)
                .padding(horizontal = 14.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = title),
                fontFamily = AppFonts.regular,
                fontSize = 14.sp,
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center,
            )
            spacerHeight(height = 26)
            // Both buttons have weight 1f, so they split equally the row width left after the 12
            // dp spacer.
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                gradientDialogButton(
                    title = stringResource(id = black),
                    startColor = AppTheme.colors.startColor,
                    endColor = AppTheme.colors.endColor,
                    textSize = 14.sp,
                    modifier = Modifier.weight(1f),
                    width = 1f,
                    buttonBottomMargin = 3f
                ) {
                    // The dialog is dismissed before the callback runs, so a callback that opens
                    // another dialog, as reDownLoadOrUploadDialog does, shows it only after this
                    // one has closed.
                    dismissDialog(this@showDialog)
                    blackAction()
                }
                spacerWidth(width = 12)
                gradientDialogButton(
                    title = stringResource(id = ok),
                    startColor = AppTheme.colors.buttonStart,
                    endColor = AppTheme.colors.buttonEnd,
                    textSize = 14.sp,
                    modifier = Modifier.weight(1f),
                    width = 1f,
                    buttonBottomMargin = 3f
                ) {
                    dismissDialog(this@showDialog)
                    okAction()
                }
            }
        }
    }
}
/**
 * The first card shows re_upload or re_download depending on isUpload, with cancel on the left and
 * continue_msg on the right.
 */
fun FragmentActivity.reDownLoadOrUploadDialog(okAction: () -> Unit, cancelAction: () -> Unit, isUpload: Boolean) {
    downOrUploadBaseDialog({
        // The cancel path does not end here: it opens a confirmation card with re_back and ok, and
        // only ok there runs okAction.
        Analytics.logEventWithValue("Transfer_continue_click", "cancel")
        downOrUploadBaseDialog({
            // re_back restarts the whole flow with the same arguments, which logs
            // Transfer_continue again.
            reDownLoadOrUploadDialog(okAction, cancelAction, isUpload)
        }, okAction,
            if (isUpload) StringResources.re_confirm_upload else StringResources.re_confirm_down,
            StringResources.re_back, StringResources.ok)
    }, {
        // The continue_msg button runs cancelAction at once, with no second step.
        Analytics.logEventWithValue("Transfer_continue_click", "continue")
        cancelAction()
    }, if (isUpload) StringResources.re_upload else StringResources.re_download,
        StringResources.cancel, StringResources.continue_msg)
}
