/*
 * Shows the cancel dialog for a running generation. The first callback closes only the dialog and
 * leaves the loading state as it is. The second closes the loading overlay and the dialog, and
 * also clears the violating flag.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.Composable
import com.melritor.viewModel.AiDesignViewModel

internal class GeneratedCancelDialogContent(
    private val viewModel: AiDesignViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first argument is passed as a constant true.
        AiDesignCancelDialog(
            true,
            // 关掉dialog,但是不重置state
            { viewModel.setCancelDialogVisible(false) },
            {
                // 关掉loading,顺便关掉dialog
                viewModel.setLoadingVisible(false)
                viewModel.setCancelDialogVisible(false)
                // Cleared here too, so confirming the cancel also resets the violating flag, not
                // just loading and the dialog.
                viewModel.setViolatingVisible(false)
            },
        )
    }

}
