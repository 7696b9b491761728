/*
 * Builds a confirmation dialog with a centered message and a single gradient button, plus an
 * activity extension that shows it. showTextConfirmDialog hands the content to showDialog along
 * with the caller's cancelable flag. When the button is tapped, the wrapper first dismisses the
 * dialog and then runs the caller's onConfirm.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.gradientDialogButton
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.R
import com.gardebex.free_diy.view.appColors
import com.gardebex.free_diy.view.appFontFamily
import com.gardebex.free_diy.view.roundCorner

@Composable
fun TextConfirmContent(msg: String, onConfirm: () -> Unit) {
    // The width fraction of 0.777 is applied first. Because background comes before the 24dp
    // vertical padding, the dialog color also fills that padded area.
    Column(
        modifier = Modifier.fillMaxWidth(0.777f).wrapContentSize().roundCorner(10)
            .background(appColors().dialogBackground).padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message wraps inside 20dp side insets and is centered on each line.
        Text(
            text = msg,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = appColors().dialogText,
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Center,
        )
        spacerHeight(26)
        // onClick only forwards to onConfirm, so this content never closes itself. Closing is left
        // to whoever supplies the callback.
        gradientDialogButton(
            title = stringResource(R.string.backup_confirm),
            startColor = appColors().buttonStart,
            endColor = appColors().buttonEnd,
            textSize = 14.sp,
            modifier = Modifier.padding(horizontal = 26.dp),
            1.0f,
            buttonBottomMargin = 5.7f,
            onClick = { onConfirm() }
        )

    }
}

/**
 * Adds no cancel button. Dismissal without confirming depends only on what showDialog does with
 * cancelable.
 */
fun FragmentActivity.showTextConfirmDialog(
    msg: String,
    cancelable: Boolean,
    onConfirm: () -> Unit
) {
    showDialog(
        cancelable = cancelable,
    ) {
        // The dialog is dismissed before the caller's callback runs, so onConfirm runs after the
        // dismiss call.
        TextConfirmContent(
            msg = msg,
            onConfirm = {
                this@showDialog.dismissComposeDialog()
                onConfirm()
            }
        )
    }

}
