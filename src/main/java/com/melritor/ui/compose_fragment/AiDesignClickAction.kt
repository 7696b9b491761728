/*
 * Click handler that hands the AI-design action to the fragment's CreateViewModel, passing the
 * resolved host activity and the fixed argument 2.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import com.melritor.base.asFragmentActivity
import com.melritor.viewModel.CreateViewModel

class AiDesignClickAction(
    private val context: Context,
    private val fragment: NewCreateFragment
) : () -> Unit {
    override fun invoke() {
        // Nothing happens if the context does not resolve to a FragmentActivity or the view model
        // is not a CreateViewModel.
        val activity = context.asFragmentActivity()
        if (activity != null) {
            val vm = fragment.viewModel
            if (vm is CreateViewModel) {
                vm.onAiDesignClick(activity, 2)
            }
        }
    }
}
