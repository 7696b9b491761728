/*
 * Sets dismissState false at once, then reports the post inside coroutineScope and sets
 * reportSuccessShow true only when reportPost returns true.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.compose.runtime.MutableState
import com.melritor.viewModel.CommunityDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReportDismissStateLambda(
    private val dismissState: MutableState<Boolean>,
    private val reportSuccessShow: MutableState<Boolean>,
    private val viewModel: CommunityDetailViewModel,
    private val coroutineScope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        dismissState.value = false
        // dismissState is cleared before the launch, so it does not wait for the report; a false
        // result leaves reportSuccessShow unchanged.
        coroutineScope.launch {
            if (viewModel.reportPost()) {
                reportSuccessShow.value = true
            }
        }
    }
}
