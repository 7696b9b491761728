/*
 * Draws one tile of the style row: a rounded image from AiDesignViewModel.styleItems with its
 * title below it. The tile is highlighted when its index matches the shared selectedIndex state.
 * TurnInfoStyleLazyRow builds one instance per item and calls invoke with that item's index.
 * Clicks are not handled here; they go to the activity's onStyleItemClick, so any change of
 * selection comes from that call. Because selectedIndex.value is read during composition, a change
 * to it recomposes the tiles and moves the highlight.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.LocalPix3Colors
import com.gardebex.ad_common.compose_base.LocalPixColors
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.ConstraintModifier
import com.gardebex.free_diy.view.DpConverter
import com.gardebex.free_diy.view.SizeUtils
import kotlinx.coroutines.CoroutineScope

internal class TurnInfoStyleItem(
    private val selectedIndex: State<Int>,
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
    private val holder: CoroutineScope,
    private val listState: LazyListState,
    private val spacing: Float,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // Only the tile whose index equals the current value counts as selected. For example, with
        // value 2, item 2 draws the borders and the accent-colored title, while items 0, 1 and 3
        // draw plain.
        val selected = itemIndex == selectedIndex.value
        // A spacer goes before every tile except the first, so gaps appear only between tiles and
        // never before the start of the row.
        if (itemIndex != 0) {
            Spacer(modifier = ConstraintModifier.dpModifier(10f, Modifier))
        }
        Column(
            modifier = ConstraintModifier
                .dpModifier(100f, Modifier)
                .onClick {
                    // All click handling is delegated, and the tile passes its own index so the
                    // activity can tell which style was tapped.
                    activity.onStyleItemClick(viewModel, itemIndex, holder, listState, spacing)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clipping to a rounded shape rounds the image's corners to match the selection
            // outlines drawn on top of it.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(toRealDp(10.dp)))
                    .size(toRealDp(100.dp)),
                contentAlignment = Alignment.Center
            ) {
                // FillBounds stretches the image to fill the box on both axes, ignoring its aspect
                // ratio.
                Image(
                    painter = painterResource(AiDesignViewModel.styleItems[itemIndex].imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // Two stacked outlines mark the selection: an outer one in the accent color and an
                // inner one inset by 2 dp in the theme's selectedInnerBorder color. The inner
                // shape's 8 is the outer 10 minus that 2 inset, so its corners follow the outer
                // ones.
                if (selected) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                toRealDp(2.dp),
                                Color(0xFF6B8CFF),
                                DpConverter.roundedShape(10f)
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(toRealDp(2.dp))
                            .fillMaxSize()
                            .border(
                                toRealDp(2.dp),
                                LocalPixColors.current.selectedInnerBorder,
                                DpConverter.roundedShape(8f)
                            )
                    )
                }
            }
            Spacer(modifier = Modifier.height(toRealDp(4.dp)))
            // When the tile is selected, the title takes the same accent color as the outer
            // border; otherwise it uses the theme's styleTitleText color.
            Text(
                text = stringResource(AiDesignViewModel.styleItems[itemIndex].titleRes),
                style = TextStyle(
                    color = if (selected) Color(0xFF6B8CFF) else LocalPix3Colors.current.styleTitleText,
                    fontSize = 15.sp.toRealSp(),
                    fontFamily = AppFonts.styleTitleFont,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
