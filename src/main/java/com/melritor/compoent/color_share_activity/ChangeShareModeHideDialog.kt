/*
 * Callback that, when invoked, asks the given ColorShareView to hide its share dialog.
 */
package com.melritor.compoent.color_share_activity

import com.gardebex.free_diy.view.ColorShareView

private class ChangeShareModeHideDialog(
    private val shareView: ColorShareView,
) : () -> Unit {
    override fun invoke() {
        shareView.hideShareDialog()
    }
}
