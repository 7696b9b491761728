/*
 * Builds a congratulation dialog that shows fixed amounts of three tools as reward rows.
 * onCreateDialog creates a width-scaled dialog from the layout, binds it, sets the title and its
 * margin, and wires both the close button and the collect area to dismiss. Nothing in this file
 * credits the shown amounts. The dismiss callback from setOnDismiss runs in onDestroy.
 */
package com.melritor.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import com.melritor.base.BaseDialogFragment
import com.melritor.databinding.PremiumToolBuyCongratsNewBinding
import com.melritor.MyApp
import com.gardebex.free_diy.view.ScreenUtils
import com.gardebex.free_diy.view.DialogHelper
import com.gardebex.free_diy.view.DialogUtils
import com.gardebex.free_diy.view.DimenIds
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.StringResources

class NewVipGiftDialog: BaseDialogFragment() {
    /**
     * Defaults to a no-op, so destruction works even when setOnDismiss was never called.
     */
    private var dismissAction: () -> Unit = { }

    /**
     * A later call replaces the earlier action, so only the last registered action runs.
     */
    fun setOnDismiss(action: () -> Unit) {
        dismissAction = { action.invoke() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AndroidLogger.i("dev", "NewVipGiftDialog show")
        // Each early return hands back the base dialog without binding any views. This happens
        // when the fragment has no context, the created dialog has no custom view, or no arguments
        // bundle was set.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val dialog = DialogUtils.createWidthScaledDialog(context, LayoutResourceIds.premium_tool_buy_congrats_new,
            android.R.color.transparent, 312f)
        val contentView = dialog.customView ?: return super.onCreateDialog(savedInstanceState)
        val arguments = arguments ?: return super.onCreateDialog(savedInstanceState)

        // Each pair is (amount, drawable): 20 bombs, 20 buckets and 10 wands.
        val toolList = ArrayList<Pair<Int, Int>>()
        toolList.add(Pair(20, DrawableIds.img_common_bomb))
        toolList.add(Pair(20, DrawableIds.img_common_bucket))
        toolList.add(Pair(10, DrawableIds.img_common_wand))

        val viewBinding = PremiumToolBuyCongratsNewBinding.bind(contentView)
        viewBinding.bonusClose.setOnClickListener { dismiss() }
        viewBinding.dialogCollect.setText(StringResources.collect)
        // With the ad button hidden, collect and close are the only actions, and both just
        // dismiss.
        viewBinding.dialogAdNew.visibility = View.GONE
        viewBinding.collectContainer.apply {
            setOnTouchListener(ScreenUtils.PressScaleListener().apply {
                scale = 0.96f
            })
            setOnClickListener { dismiss() }
        }
        // The cast assumes the title sits in a FrameLayout; any other parent throws
        // ClassCastException.
        val titleParams = viewBinding.title.layoutParams as FrameLayout.LayoutParams
        titleParams.topMargin = MyApp.context.resources.getDimensionPixelSize(DimenIds.dialog_vip_reward_title_margin_top)
        viewBinding.title.setText(StringResources.category_bonus)
        DialogHelper.layoutRewardRowsWithPadding(viewBinding.dialogToolContainer, toolList, DrawableIds.dialog_reward_tool_circle_bg, false)

        return dialog
    }

    override fun onDestroy() {
        // Runs before super.onDestroy whenever the fragment is destroyed, including recreation
        // after a configuration change, not only when the user closes it.
        dismissAction()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        arguments
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments
    }
}
