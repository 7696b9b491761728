/*
 * Reusable no-argument action that dismisses the dialog it was given.
 */
package com.melritor.compoent.color_share_activity

internal class RateStarDismissAction(private val dialog: ShareRateDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
