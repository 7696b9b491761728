/*
 * Logs a dismiss message under the "dev" tag, then runs onDismiss.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import com.gardebex.free_diy.view.AndroidLogger

internal class ReportDismissLambda(private val onDismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        AndroidLogger.i("dev", "CommunityReportingContent dismiss ")
        onDismiss.invoke()
    }
}
