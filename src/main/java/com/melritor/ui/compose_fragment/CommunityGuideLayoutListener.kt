/*
 * Reacts to layout callbacks by publishing the measured rectangle on the event bus under a named
 * key, then clears a shared flag so later layout passes post nothing.
 */
package com.melritor.ui.compose_fragment

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.telbelix.vick.integration.EventBusManager
import com.gardebex.free_diy.view.NamedValue

// Posts the tab's bounds in root coordinates once, for the community guide overlay.
class CommunityGuideLayoutListener(
    private val state: MutableState<Boolean>,
) : ((LayoutCoordinates) -> Unit) {
    override fun invoke(layout: LayoutCoordinates) {
        // Whoever holds this state can set it true again to ask for one more post.
        if (state.value) {
            val pos = layout.positionInRoot()
            val x = pos.x
            val y = pos.y
            // Size is in whole pixels. For example, a tab at (10, 20) measuring 100 by 40 yields
            // RectF(10, 20, 110, 60).
            val width = layout.size.width
            val height = layout.size.height
            EventBusManager.getInstance().post(
                NamedValue(
                    "create_community_guide",
                    RectF(x, y, x + width, y + height)
                )
            )
            state.value = false
        }
    }
}
