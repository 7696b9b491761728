/*
 * Wraps a ShareRateDialog so that invoking it as a no-argument function dismisses the dialog.
 */
package com.melritor.compoent.color_share_activity

internal class FeedBackDismissAction(
    private val dialog: ShareRateDialog
) : () -> Unit {

    override operator fun invoke() {
        dialog.dismiss()
    }
}
