/*
 * Draws a locked-challenge card as a composable lambda: a full-width box with a bordered,
 * diagonally shaded background and, centred in it, a pill-shaped row holding a lock icon and a
 * message. Both the card and the pill build their border the same way: paint the border colour,
 * inset by a few dp, then clip and paint a gradient over the rest. All colours come from
 * AppTheme.colors, and the preview lambda wraps the card in GlobalAppTheme.
 */
package com.melritor.compoent.explore_challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner

/**
 * Modifier order matters: padding before background leaves the 14dp side margins unpainted, and
 * background(cardBorder) followed by padding(2.dp) leaves a 2dp cardBorder ring around the
 * gradient. aspectRatio(2.4f) sets height to width / 2.4, so a 332dp-wide card is about 138dp
 * tall. Offset.Infinite as the gradient end runs the shading from the top-left to the bottom-right
 * corner.
 */
val challengeLockLambda: @Composable () -> Unit = {
    val theme = AppTheme.colors
    Box(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .aspectRatio(2.4f)
            .roundCorner(10f)
            .background(theme.cardBorder)
            .padding(2.dp)
            .roundCorner(8f)
            .background(
                Brush.linearGradient(
                    listOf(
                        theme.cardGradientStart,
                        theme.cardGradientEnd,
                    ),
                    start = Offset.Zero,
                    end = Offset.Infinite,
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // The same ring technique gives a 1dp lockBorder outline, and CircleShape fully rounds the
        // ends of this wide, short row. The gradient's default start and end give the same
        // diagonal as the card.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape = CircleShape)
                .background(theme.lockBorder)
                .padding(1.dp)
                .clip(shape = CircleShape)
                .background(
                    Brush.linearGradient(
                        listOf(
                            theme.lockGradientStart,
                            theme.lockGradientEnd,
                        )
                    )
                )
                .padding(
                    horizontal = 14.dp,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services skip the icon. Its 8dp
            // vertical padding plus 34dp height sets the pill's inner height to 50dp.
            Image(
                painter = painterResource(id = DrawableIds.challenge_lock),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        vertical = 8.dp,
                    )
                    .width(30.dp)
                    .height(34.dp),
            )
            spacerWidth(7)
            // maxLines is not set, so a long message wraps onto more lines and the pill grows
            // taller.
            Text(
                text = stringResource(id = StringResources.challenge_lock_msg),
                color = theme.lockText,
                fontSize = 14.sp,
                fontFamily = AppFonts.main,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Passes false as GlobalAppTheme's first argument and the card as its content.
 */
val themePreviewLambda: @Composable () -> Unit = {
    GlobalAppTheme(false, challengeLockLambda)
}
