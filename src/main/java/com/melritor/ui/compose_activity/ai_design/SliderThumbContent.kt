/*
 * Draws a thin slider marker image inside a Box. It swaps between the selected and unselected
 * drawables as the selected state changes, and it sits at the vertical centre of the start edge,
 * shifted offsetX dp along the x-axis.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.free_diy.view.DrawableIds

class SliderThumbContent(private val offsetX: Float,
                         private val selected: State<Boolean>
) : @Composable BoxScope.() -> Unit {
    /**
     * Implementing a BoxScope receiver function type turns the receiver into this scope parameter.
     */
    @Composable
    override operator fun invoke(scope: BoxScope) {
        // FillBounds stretches the drawable to exactly 3 by 10 real dp, ignoring its own aspect
        // ratio.
        Image(
            painter = painterResource(id = if (selected.value) {
                DrawableIds.img_pixel_sb_progress_jigsaw_guide_select
            } else {
                DrawableIds.img_pixel_sb_progress_jigsaw_guide_unselect
            }),
            contentDescription = null,
            modifier = scope.run {
                // scope.run is needed because align exists only as a BoxScope member. Unlike the
                // size, offsetX is used as plain dp without toRealDp, so 12f places the marker 12
                // dp from the start.
                Modifier
                    .offset(x = offsetX.dp)
                    .align(Alignment.CenterStart)
            }
                .size(
                    width = 3.dp.toRealDp(),
                    height = 10.dp.toRealDp()
                ),
            contentScale = ContentScale.FillBounds
        )
    }
}
