/*
 * Draws a tab-row indicator image, 14 by 3 dp, placed over the tab that matches the pager's
 * current page, so it follows both swipes and tab clicks.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardebex.free_diy.view.DrawableIds

internal class CommunityTabIndicator(
    private val pagerState: PagerState,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        Image(
            modifier = with(TabRowDefaults) {
                Modifier
                    .tabIndicatorOffset(
                        tabPositions[pagerState.currentPage],
                    )
            }
                .size(14.dp, 3.dp),
            painter = painterResource(id = DrawableIds.create_indicator),
            contentDescription = null,
        )
    }
}
