/*
 * Re-invokes PromotionsComponent with the captured view model and flags, on the Composer given at
 * call time.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.TwoArgFunction

class PromotionsComponentBlock(
    private val viewModel: PremiumViewModel,
    private val changed: Int,
) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; the stored flags, with bit 0 set, go through updateChangedFlags.
        PromotionsComponent(viewModel, p1, updateChangedFlags(changed or 0b0001))
    }
}
