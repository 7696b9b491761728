/*
 * Re-invokes PremiumStorePage with the captured paddings, view model and flags, on the Composer
 * supplied at call time.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.TwoArgFunction

class PremiumStorePageBlock(
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val viewModel: PremiumViewModel,
    private val changed: Int,
) : TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The paddings are forwarded as the raw floats stored here; p2 is unused, and the flags
        // are the captured ones with bit 0 set.
        PremiumStorePage(
            horizontalPadding,
            verticalPadding,
            viewModel,
            p1,
            updateChangedFlags(changed or 0b0001)
        )
    }
}
