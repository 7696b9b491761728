/*
 * A close callback that hides the store dialog by clearing the view model's showPrismStoreDialog
 * flag.
 */
package com.melritor.ui.compose_activity.ai_design

import com.melritor.viewModel.AiDesignViewModel

class PrismStoreDialogClose(private val viewModel: AiDesignViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.showPrismStoreDialog.value = false
    }
}
