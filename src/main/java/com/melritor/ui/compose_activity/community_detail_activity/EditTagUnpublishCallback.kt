/*
 * Logs an unpublish analytics event, runs the callback, then sets the shared visibility state to
 * true.
 */
package com.melritor.ui.compose_activity.community_detail_activity

internal class EditTagUnpublishCallback(
    private val callback: () -> Unit,
    private val visibleState: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        com.gardebex.free_diy.view.Analytics.logEvent("com_post_detail_actionBar", "unpublish")
        // Runs before the visibility is set.
        callback()
        visibleState.value = true
    }
}
