/*
 * Configures the colour-tool watch dialog: its layout goes to the NewEditConfigure base, and
 * initWatchViewData shows the tool for extraData and wires the close, watch and premium controls
 * to the given callbacks.
 */
package com.melritor.lock_new

import android.view.View

import com.no.color.cn.R
import com.melritor.databinding.DialogLockNonVipToolWatchNewLayoutBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.gardebex.ad_common.CommonAdUmManager

class NewEditColorWatchConfigure(
    val extraData: ExtraDataEnum
) : NewEditConfigure(R.layout.dialog_lock_non_vip_tool_watch_new_layout) {

    override fun initWatchViewData(root: View, onClose: () -> Unit, onWatch: () -> Unit) {
        // root must be inflated from the layout passed to the base, or bind cannot find these
        // views.
        val rootBinding = DialogLockNonVipToolWatchNewLayoutBinding.bind(root)
        rootBinding.dialogRewardToolLayout.showToolUi(extraData, rootBinding.title)
        rootBinding.close.bindCloseView(onClose)
        rootBinding.watchContainer.bindWatchOrTryAgainView(onWatch)
        // Go-premium reuses onClose, so pressing it runs the same callback as the close button.
        rootBinding.goPremium.bindGoPremiumView(onClose)

        CommonAdUmManager.get().umAndUiService.hideViews(rootBinding.vipAllContainer)
    }
}
