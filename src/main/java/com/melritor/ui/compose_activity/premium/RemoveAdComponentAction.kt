/*
 * Click handler that subscribes to whichever purchase plan a Compose State currently holds.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.State
import com.melritor.viewModel.PremiumViewModel
import kotlin.jvm.functions.Function0
import com.gardebex.free_diy.view.PurchasePlan

class RemoveAdComponentAction(
    private val viewModel: PremiumViewModel,
    private val activity: PremiumActivity,
    private val state: State<PurchasePlan>,
) : Function0<Unit> {
    override fun invoke() {
        // state.value is read at click time, so a plan chosen after this action was built is the
        // one subscribed.
        viewModel.subscribe(state.value, activity)
    }
}
