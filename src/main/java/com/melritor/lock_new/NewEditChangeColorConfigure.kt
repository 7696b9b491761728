/*
 * Configures the colour-change lock dialog: it reuses the non-VIP tool layout with its own texts,
 * close, watch and premium buttons, and shows a single resized icon without a count.
 */
package com.melritor.lock_new

import android.view.View
import com.no.color.cn.R
import com.melritor.databinding.DialogLockNonVipToolWatchNewLayoutBinding
import com.gardebex.ad_common.CommonAdUmManager

class NewEditChangeColorConfigure :
    NewEditConfigure(R.layout.dialog_lock_non_vip_tool_watch_new_layout) {
    override fun initWatchViewData(
        root: View,
        onClose: () -> Unit,
        onWatch: () -> Unit
    ) {
        val binding = DialogLockNonVipToolWatchNewLayoutBinding.bind(root)
        binding.title.setText(R.string.use_free)
        binding.bottomTitle.setText(R.string.privileged_title_3)
        binding.close.bindCloseView(onClose)
        binding.watchContainer.bindWatchOrTryAgainView(onWatch)
        binding.goPremium.bindGoPremiumView(onClose)
        // The container is resized before the icon is set, and the count text is hidden because
        // colour change is not a counted tool.
        binding.dialogRewardToolLayout.changeToolContainerSize()
        binding.dialogRewardToolLayout.rewardCountText.visibility = View.GONE
        binding.dialogRewardToolLayout.rewardToolIcon.setImageResource(R.drawable.dialog_lock_tool_change_color)
        // The VIP container is passed to the ad manager's hideViews service rather than being
        // hidden directly here.
        CommonAdUmManager.get().umAndUiService.hideViews(binding.vipAllContainer)
    }


}
