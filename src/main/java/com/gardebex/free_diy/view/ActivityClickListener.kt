/*
 * Routes one click to one of three actions, chosen by clickType, and casts the shared activity and
 * payload to the types that branch expects. Type 0 dismisses an object held in a Ref and then
 * resyncs the main tab bar. Type 1 opens artwork progress from a fragment. Every other type may
 * show a reward on the color screen.
 */
package com.gardebex.free_diy.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melritor.databinding.ActivityNewColorHeadBinding
import com.melritor.ui.fragment.MineOldFragment
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.ui.kt_activity.MainBonusActivity
import com.melritor.ui.activity.NewColorActivity
import com.melritor.utils.Utils
import kotlin.jvm.internal.Ref

class ActivityClickListener(
    private val clickType: Int,
    private val activity: FragmentActivity,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        val ref = payload
        when (clickType) {
            0 -> {
                // Type 0 needs the payload to be a Ref.ObjectRef whose element is null or a
                // Dismissible; any other payload throws ClassCastException.
                val ref1 = ref as Ref.ObjectRef<*>
                val mainBonusActivity: MainBonusActivity = activity as MainActivity
                val dismissible = ref1.element as Dismissible?
                dismissible?.dismiss()
                mainBonusActivity.syncTabBarIndex()
                return
            }
            1 -> {
                MineOldFragment.openArtWorkProgress(ref as MineOldFragment, activity)
                return
            }
            else -> {
                val newColorActivity = activity as NewColorActivity
                val binding = ref as ActivityNewColorHeadBinding
                // The reward is shown only when Utils.isDoubleClick(1000, diyGiftBox) returns true
                // for this tap.
                if (Utils.isDoubleClick(1000, binding.diyGiftBox)) {
                    NewColorActivity.showDiySecondRewardDefault(newColorActivity)
                }
                return
            }
        }
    }
}
