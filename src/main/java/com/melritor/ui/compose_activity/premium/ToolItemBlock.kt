/*
 * Re-invokes ToolItem for one tool with the modifier, tool, view model and flags captured at
 * construction, on the Composer supplied later.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.PrismProduct
import com.gardebex.free_diy.view.TwoArgFunction

class ToolItemBlock(
    private val modifier: Modifier,
    private val toolInfo: PrismProduct,
    private val viewModel: PremiumViewModel,
    private val changed: Int,
) : TwoArgFunction<Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; the stored flags with bit 0 set pass through updateChangedFlags, written
        // here with its fully qualified name.
        ToolItem(
            modifier,
            toolInfo,
            viewModel,
            p1,
            androidx.compose.runtime.updateChangedFlags(changed or 0b0001)
        )
    }
}
