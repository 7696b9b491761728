/*
 * Closes the dialog through dismissDialog each time it is invoked.
 */
package com.melritor.compoent.color_share_activity

private class RateExperienceDismissAction(
    private val dialog: ShareRateDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismissDialog()
    }
}
