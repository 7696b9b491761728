/*
 * Click handler that asks the view model to subscribe the given activity to a plan.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import com.melritor.viewModel.PremiumViewModel
import com.gardebex.free_diy.view.PurchasePlan

internal class PurchaseMode1Click4(
    private val model: PremiumViewModel,
    private val activity: PremiumActivity,
    private val state: State<PurchasePlan>
) : Function0<Unit> {
    override fun invoke() {
        // Read at click time, so the latest selected plan is used.
        val plan = state.value
        model.subscribe(plan, activity)
    }
}
