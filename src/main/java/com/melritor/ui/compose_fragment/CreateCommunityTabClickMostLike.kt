package com.melritor.ui.compose_fragment

import com.gardebex.free_diy.view.Analytics2

/**
 * Logs the analytics event for a tap on the "most liked" tab.
 */
internal object CreateCommunityTabClickMostLike : () -> Unit {
    override fun invoke() {
        Analytics2.logEvent("com_tab_click", "mostLike")
    }
}
