/*
 * Draws the tab row indicator as a full-height Column placed over the current page's tab and
 * holding a small image; it is rebuilt on every call, since the flags are never checked.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.gardebex.ad_common.compose_base.columnSpacerWeight
import com.gardebex.free_diy.view.DrawableIds

@OptIn(ExperimentalFoundationApi::class)
class TabIndicatorContent(
    val pagerState: PagerState
) : Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        int: Int
    ) {
        // tabIndicatorOffset moves and sizes the modifier to the chosen tab's left edge and width.
        // tabPositions needs at least currentPage + 1 entries, or the lookup throws; page 3, for
        // example, needs four positions.
        val indicatorModifier = with(TabRowDefaults) {
            Modifier.tabIndicatorOffset(
                tabPositions[pagerState.currentPage]
            )
        }
            .fillMaxHeight()
        Column(
            modifier = indicatorModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // columnSpacerWeight with weight 1f comes before the image in the top-arranged column,
            // and the 16 by 6 dp image is centered across the tab width.
            columnSpacerWeight(weight = 1f)
            Image(
                painter = painterResource(id = DrawableIds.create_indicator),
                contentDescription = null,
                modifier = Modifier.size(16.dp, 6.dp)
            )
        }
    }
}
