/*
 * Shows a full-size circular countdown for the tip button. When it finishes, the theme state is
 * hidden and the tip icon is enabled again with its normal selector image.
 */
package com.melritor.ui.kt_activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melritor.compoent.CircleCountdownTimer
import com.melritor.databinding.ActivityNewColorBinding
import com.gardebex.free_diy.view.DrawableIds
import com.melritor.ui.activity.NewColorActivity

@Composable
fun TipButtonComposable(
    activity: NewColorActivity,
    binding: ActivityNewColorBinding
) {
    CircleCountdownTimer(
            Modifier.fillMaxSize(),
        onFinished = {
            activity.showThemeState.value = false
            binding.bottom.ivTip.isEnabled = true
            binding.bottom.ivTip.setImageResource(DrawableIds.my_color_tool_tip_selector)
        }

    )
}
