package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.ui.compose_view.AutoSizeText
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources

/**
 * One fixed 332 by 70 row offering count prisms; the whole row, not just the pill, triggers
 * onClick.
 */
@Composable
fun PrismItem(iconRes: Int, count: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .background(AppTheme.colors().prismItemBackground, RoundedCornerShape(10.dp.toRealDp()))
            .width(332.dp.toRealDp())
            .height(70.dp.toRealDp())
            .onClick { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // No content description, so screen readers skip the icon and rely on the label text.
        Image(
            modifier = Modifier
                .padding(start = 12.dp.toRealDp())
                .size(48.dp.toRealDp()),
            painter = painterResource(iconRes), contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
        // Weight 1f makes the label take all width left between the icon and the pill, so the pill
        // stays pinned to the right edge whatever the count.
        Text(
            text = "+$count ${stringResource(StringResources.prism)}",
            modifier = Modifier
                .padding(horizontal = 6.dp.toRealDp())
                .weight(1f),
            style = TextStyle(
                color = AppTheme.colors().prismItemText,
                fontSize = 15.sp.toRealSp(), fontFamily = AppFonts.bodyFont,
                lineHeight = 18.sp.toRealSp(),
            )
        )

        // The padding comes before background and border, so the 12 end inset sits outside the
        // pill and the gradient and border fill only the 84 by 36 box; RoundedCornerShape(100) is
        // a percent, giving fully round ends.
        Box(
            modifier = Modifier
                .padding(end = 12.dp.toRealDp())
                .background(
                    brush = Brush.verticalGradient(
                        listOf(AppTheme.colors().prismButtonGradientStart, AppTheme.colors().prismButtonGradientEnd)
                    ),
                    shape = RoundedCornerShape(100)
                )
                .border(
                    0.67f.dp.toRealDp(),
                    AppTheme.colors().prismButtonBorder,
                    shape = RoundedCornerShape(100)
                )
                .width(84.dp.toRealDp())
                .height(36.dp.toRealDp()),
            contentAlignment = Alignment.Center
        ) {
            // The inner text padding and size use plain dp/sp, not toRealDp/toRealSp like the rest
            // of the row, so they do not scale with the other dimensions; AutoSizeText shrinks
            // from 15.sp to fit the 84-wide pill on one line, ending in an ellipsis if even that
            // fails.
            AutoSizeText(
                text = text,
                modifier = Modifier.padding(horizontal = 8.dp),
                maxTextSize = 15.sp,
                maxLines = 1,
                style = TextStyle(
                    color = Color.White,
                    fontFamily = AppFonts.buttonFont
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
