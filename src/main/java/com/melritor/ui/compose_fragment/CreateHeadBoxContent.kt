/*
 * Draws the two header tabs inside an existing box. The community tab is pinned top-left and
 * passed as selected, and the studio tab is pinned top-right, mirrored and unselected.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.no.color.cn.R
import kotlinx.coroutines.CoroutineScope

class CreateHeadBoxContent(
    private val boxScope: BoxScope,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Running inside the captured BoxScope is what makes Modifier.align available to both
        // tabs.
        with(boxScope) {
            CreateItemTab(
                R.string.community, pagerState,
                CreateItem.COMMUNITY, Modifier.align(Alignment.TopStart),
                coroutineScope, true
            ) {}
            // FlipGraphicsLayer mirrors this whole tab, so its content renders reversed from left
            // to right.
            CreateItemTab(
                R.string.Studio, pagerState,
                CreateItem.STUDIO,
                Modifier
                    .align(Alignment.TopEnd)
                    .graphicsLayer(FlipGraphicsLayer),
                coroutineScope, false
            ) {}
        }
    }
}
