/*
 * Logs the com_tab_click analytics event with the value follow on each call.
 */
package com.melritor.ui.compose_fragment

import com.gardebex.free_diy.view.AnalyticsEvents

internal object CreateCommunityTabClickFollow : () -> Unit {
    override fun invoke() {
        AnalyticsEvents.logEvent("com_tab_click", "follow")
    }
}
