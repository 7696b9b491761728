/*
 * Re-invokes ToolsComponent with the captured flag, view model and both flag words, using the
 * Composer passed in.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.TwoArgFunction

class ToolsComponentBlock(
    private val flag: Boolean,
    private val viewModel: PremiumViewModel,
    private val changed: Int,
    private val changed1: Int,
) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the first flag word gets bit 0 and updateChangedFlags; changed1 is forwarded
        // untouched.
        ToolsComponent(
            flag,
            viewModel,
            p1, updateChangedFlags(changed or 0b0001), changed1
        )
    }
}
