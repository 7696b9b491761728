/*
 * Shows a full-screen reward popup whose contents depend on reasonCode, and credits the matching
 * rewards when its views are set up. l() picks one of three reward sets, hands the tool counts and
 * any coin amount to DataBaseManager, then lays out the same amounts as rows. Tapping the root or
 * the collect area dismisses it. Crediting happens inside l(), before anything is drawn.
 */
package com.melritor.ui.dialog

import android.content.Context
import android.util.Pair
import android.view.View
import com.lxj.xpopup.impl.FullScreenPopupView
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.DialogBonusRewardCommonLayoutNewBinding
import com.gardebex.free_diy.view.DialogHelper
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.StringResources

class NotificationRewardDialog(context: Context,
    val reasonCode: Int) : FullScreenPopupView(context) {

    private val mViewBinding by lazy { DialogBonusRewardCommonLayoutNewBinding.bind(popupImplView) }

    companion object {
        /** The reason code when none is given (no reward branch matches it). */
        const val DEFAULT_REASON_CODE = 0
    }

    override fun getImplLayoutId() = LayoutResourceIds.dialog_bonus_reward_common_layout_new

    /**
     * Hides the collect, ad and close views, leaving collectPlus as the only label; any tap on the
     * root dismisses.
     */
    override fun l() {
        mViewBinding.bonusTitle.setText(StringResources.category_bonus)
        mViewBinding.dialogCollect.visibility = View.GONE
        mViewBinding.dialogAdNew.visibility = View.GONE
        mViewBinding.closeButton.visibility = View.GONE
        mViewBinding.dialogCollectPlus.setText(context.getString(StringResources.collect))
        mViewBinding.root.setOnClickListener { dismiss() }
        mViewBinding.collectContainer.setOnClickListener { dismiss() }

        // Each pair is (count, drawable). The counters mirror the list, so the displayed amounts
        // equal what is credited below.
        val toolList = ArrayList<Pair<Int, Int>>()
        var wandCount = 0
        var bombCount = 0
        var bucketCount = 0
        var lumpCount = 0
        // Example: the monthly code adds bomb 2, bucket 2 and wand 1, leaves lumpCount at 0, then
        // calls toolPlus(2, 2, 1) and skips buyPackageImg.
        when (reasonCode) {
            NotificationMsgData.ReasonType.RewardAllList.value -> {
                toolList.add(Pair(2, DrawableIds.img_common_bomb))
                toolList.add(Pair(2, DrawableIds.img_common_bucket))
                toolList.add(Pair(2, DrawableIds.img_common_wand))
                toolList.add(Pair(50, DrawableIds.img_common_coin))
                wandCount = 2
                bombCount = 2
                bucketCount = 2
                lumpCount = 50
            }
            NotificationMsgData.ReasonType.RewardMonthlyList.value -> {
                toolList.add(Pair(2, DrawableIds.img_common_bomb))
                toolList.add(Pair(2, DrawableIds.img_common_bucket))
                toolList.add(Pair(1, DrawableIds.img_common_wand))
                wandCount = 1
                bombCount = 2
                bucketCount = 2
            }
            NotificationMsgData.ReasonType.RewardWeeklyList.value -> {
                toolList.add(Pair(1, DrawableIds.img_common_bomb))
                toolList.add(Pair(1, DrawableIds.img_common_bucket))
                bombCount = 1
                bucketCount = 1
            }
        }
        // Called even when no branch matched, in which case it is toolPlus(0, 0, 0).
        DataBaseManager.getInstance().toolPlus(bombCount, bucketCount, wandCount)
        // Only the all-list branch sets a coin amount (50), so only it reaches buyPackageImg.
        if (lumpCount > 0) {
            DataBaseManager.getInstance().buyPackageImg(lumpCount)
        }
        // With an unmatched code, toolList is empty and no rows are laid out.
        DialogHelper.layoutRewardRowsWithPadding(mViewBinding.rewardToolContainer, toolList, DrawableIds.dialog_bonus_circle_bg, true)
    }
}
