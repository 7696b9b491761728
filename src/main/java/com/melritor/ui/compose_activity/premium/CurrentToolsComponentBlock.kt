/*
 * Re-invokes CurrentToolsComponent with the view model and flags captured at construction, drawing
 * on whichever Composer the caller hands in.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.TwoArgFunction

class CurrentToolsComponentBlock(
    private val viewModel: PremiumViewModel,
    private val changed: Int,
) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; the stored flags, with their lowest bit set, go through
        // updateChangedFlags instead.
        CurrentToolsComponent(viewModel, p1, updateChangedFlags(changed or 0b0001))
    }
}
