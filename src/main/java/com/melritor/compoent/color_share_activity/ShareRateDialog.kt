/*
 * Draws a row of five rating stars, filling those up to starCount, and reports a rating from 1 to
 * 5 through onRateClick when a star is tapped or while a finger drags across the row. The row's
 * measured size is kept in state so the drag handler can split its width into five equal slots.
 * Nothing here stores the rating, so the stars change only when the caller passes the new value
 * back as starCount.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize

import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.DrawableIds

@Composable
fun RateStar(starCount: Int, modifier: Modifier, onRateClick: (Int) -> Unit) {
    // Stays zero until the row is first laid out.
    var starSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged {
                starSize = it
            }
            .pointerInput(Unit) {
                detectHorizontalDragGestures { change, dragAmount ->
                    // map the horizontal drag position to a star from 1 to 5
                    val eachWidth = starSize.width / 5
                    // Integer slot width drops the remainder; for width 503, eachWidth is 100 and
                    // x = 502 gives 5, clamped to 4, so star 5.
                    val starNum = (change.position.x / eachWidth).toInt().coerceIn(0, 4) + 1
                    onRateClick.invoke(starNum)
                }
            },
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            var i = 1
            while (i < 6) {
                // Copies the current index so each click lambda keeps its own star number instead
                // of sharing the changing loop variable.
                val star = i
                // A starCount of 0 or less leaves every star unselected, and 5 or more selects
                // them all.
                val img = painterResource(if (i <= starCount) DrawableIds.rate_star_select else DrawableIds.rate_star_un_select)
                // Equal weights give each star a fifth of the row, and the square ratio sets its
                // height from that width.
                val modifier1 = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
                Image(img, null, modifier1.onClick { onRateClick.invoke(star) })
                i++
            }
        }
    }
}
