/*
 * Handles the delete action by hiding the dialog at once and deleting the post in a coroutine on
 * CoroutineContextProvider.dispatcher. On success it shows a toast and closes the screen.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import android.widget.Toast
import com.melritor.base.asFragmentActivity
import com.melritor.viewModel.CommunityDetailViewModel
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EditTagDeleteOnClick(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val visibleState: androidx.compose.runtime.MutableState<Boolean>,
    private val viewModel: CommunityDetailViewModel,
    private val context: android.content.Context,
) : () -> Unit {
    override fun invoke() {
        // The dialog is hidden before the deletion starts, so it stays closed even when the
        // deletion fails.
        visibleState.value = false
        scope.launch(CoroutineContextProvider.dispatcher) {
            // On a false result nothing else happens: no toast is shown and the screen stays open.
            if (viewModel.delPost()) {
                withContext(CoroutineContextProvider.main) {
                    Toast.makeText(
                        PremiumState.getContext(),
                        StringResources.fission_success,
                        Toast.LENGTH_LONG
                    ).show()
                    // The delay suspends rather than blocks the main thread, which gives the toast
                    // a moment before the activity finishes.
                    kotlinx.coroutines.delay(500L)
                    // If the context does not resolve to a FragmentActivity, finish is skipped.
                    context.asFragmentActivity()?.finish()
                }
            }
        }
    }
}
