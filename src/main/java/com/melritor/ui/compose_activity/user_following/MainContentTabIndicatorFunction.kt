/*
 * Draws the selected-tab marker: an outer Box is moved to the TabPosition of the pager's current
 * page, and an inner Box draws a small rounded bar in the theme's indicator colour.
 */
package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.gardebex.ad_common.compose_base.GlobalAppTheme

/**
 * tabPositions is indexed by state.currentPage, so it needs an entry for every page the pager can
 * show, or the lookup throws.
 */
class MainContentTabIndicatorFunction(private val state: PagerState) {
    // Short rounded bar drawn centred under the currently selected tab.
    val indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        Box(
            modifier = Modifier
                .tabIndicatorOffset(tabPositions[state.currentPage]),
            contentAlignment = Alignment.Center
        ) {
            val colors = GlobalAppTheme.colors
            // CircleShape on a 30 by 3 dp box fully rounds the ends, and the 9 dp bottom padding
            // lifts the bar above the tab's bottom edge.
            Box(
                modifier = Modifier
                    .padding(bottom = 9.dp)
                    .size(30.dp, 3.dp)
                    .clip(CircleShape)
                    .background(colors.indicatorColor)
            )
        }
    }
}
