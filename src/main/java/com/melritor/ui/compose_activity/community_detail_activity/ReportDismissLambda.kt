package com.melritor.ui.compose_activity.community_detail_activity

import com.gardebex.free_diy.view.Logger2

/**
 * Logs before dismissing so the dismiss is recorded even if onDismiss throws.
 */
internal class ReportDismissLambda(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        Logger2.i("dev", "CommunityReportingContent dismiss ")
        onDismiss.invoke()
    }
}
