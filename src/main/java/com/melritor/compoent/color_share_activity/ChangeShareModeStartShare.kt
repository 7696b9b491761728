/*
 * Callback that, when invoked, tells the given ColorShareView that sharing has started.
 */
package com.melritor.compoent.color_share_activity

import com.gardebex.free_diy.view.ColorShareView

private class ChangeShareModeStartShare(
    private val shareView: ColorShareView,
) : () -> Unit {
    override fun invoke() {
        shareView.onShareStart()
    }
}
