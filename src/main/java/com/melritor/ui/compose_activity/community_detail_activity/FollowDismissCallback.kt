package com.melritor.ui.compose_activity.community_detail_activity

import com.gardebex.free_diy.view.Logger2

internal class FollowDismissCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    /**
     * Logs the dismissal before forwarding to the callback.
     */
    override fun invoke() {
        Logger2.i("devlog", "CommunityReportingContent dismiss ")
        callback()
    }
}
