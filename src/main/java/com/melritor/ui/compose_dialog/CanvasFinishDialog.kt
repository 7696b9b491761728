/*
 * Shows a centered Compose dialog asking the user to confirm that the painting is finished, with a
 * no and a yes button. Each button first dismisses the dialog it belongs to and then runs the
 * matching caller callback, so a callback never runs while that dialog is still up.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources

/**
 * The caller supplies only the two reactions; the message text, labels and colours come from the
 * app's string and theme resources.
 */
fun FragmentActivity.showCanvasFinishDialog(onCancel: () -> Unit, onConfirm: () -> Unit) {
    showComposeDialog(this, true) {
        // The box takes 77.78% of the available width (about 280dp on a 360dp-wide window), and
        // wrapContentSize keeps the content at its own measured size, centered in that box.
        Box(modifier = Modifier
            .fillMaxWidth(0.7778f)
            .wrapContentSize()) {
            // The colour parameters are paired by the code, not by their names: each "1" slot gets
            // the button text colour and each "2" slot gets the button background.
            TextCancelAndConfirmContent(
                msgRes = StringResources.painting_been_completed,
                msgColor = AppTheme.colors.titleText,
                leftRes = StringResources.canvas_no,
                leftColor2 = AppTheme.colors.cancelButtonBackground,
                leftColor1 = AppTheme.colors.cancelButtonText,
                leftOnClick = {
                    dismissComposeDialog(this@showComposeDialog)
                    onCancel.invoke()
                },
                rightRes = StringResources.canvas_yes,
                rightColor2 = AppTheme.colors.confirmButtonBackground,
                rightColor1 = AppTheme.colors.confirmButtonText,
                rightOnClick = {
                    dismissComposeDialog(this@showComposeDialog)
                    onConfirm.invoke()
                },
            )
        }
    }
}
