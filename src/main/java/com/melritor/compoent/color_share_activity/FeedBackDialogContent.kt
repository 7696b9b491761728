/*
 * Composable lambda that re-runs the dialog's FeedBackDialog with the captured submit callback,
 * passing the stored flags with their lowest bit set through updateChangedFlags.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class FeedBackDialogContent(
    private val dialog: ShareRateDialog,
    private val onSubmit: (List<ShareRateDialog.RateProblem>, String) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updateChangedFlags = updateChangedFlags(flags or 1)
        dialog.FeedBackDialog(onSubmit, composer, updateChangedFlags)
    }
}
