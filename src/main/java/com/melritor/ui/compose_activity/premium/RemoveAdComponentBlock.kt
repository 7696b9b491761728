/*
 * Re-invokes RemoveAdComponent with the captured view model and flags, using the Composer passed
 * in.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.TwoArgFunction

class RemoveAdComponentBlock(
    private val viewModel: PremiumViewModel,
    private val changed: Int,
) : TwoArgFunction<Composer, Int, Unit>{
    override fun invoke(p1: Composer, p2: Int) {
        // The second argument is unused; the captured flags with bit 0 forced on are what reach
        // RemoveAdComponent.
        RemoveAdComponent(viewModel, p1, updateChangedFlags(changed or 0b0001))
    }
}
