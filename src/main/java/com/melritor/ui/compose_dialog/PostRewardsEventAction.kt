/*
 * Holds an action that posts the COLOR_TOOL_REWARDS event, with null payload, on the
 * EventBusManager instance.
 */
package com.melritor.ui.compose_dialog

import com.telbelix.vick.integration.EventBusManager
import com.gardebex.free_diy.view.MiscUtils

private val PostRewardsEventAction = {
    MiscUtils.postEvent("COLOR_TOOL_REWARDS", null, EventBusManager.getInstance());
    Unit
}
