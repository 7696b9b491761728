/*
 * Top-level composable that passes both callbacks unchanged to the dialog's RateExperienceDialog.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Composable

@Composable
fun RateExperienceDialogRecompose(dialog: ShareRateDialog, onBadClick:() -> Unit, onGoodClick:() -> Unit) {
    dialog.RateExperienceDialog(onBadClick = onBadClick,onGoodClick = onGoodClick)
}
