/*
 * Writes an info log line, then forwards the dismiss to the supplied callback.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import com.gardebex.free_diy.view.AndroidLogger

internal class EditTagDismissCallback(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AndroidLogger.i("devlog", "CommunityReportingContent dismiss ")
        callback()
    }
}
