package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

@Composable
fun PremiumCard(activity: AiDesignActivity, viewModel: AiDesignViewModel) {
    // The box reserves 332x70 in the parent layout, but unbounded wrapContentSize lets children
    // draw beyond it without being clipped to that size. The whole card, including the GO pill, is
    // one click target that opens premium.
    Box(modifier = Modifier
        .width(332.dp.toRealDp())
        .height(70.dp.toRealDp())
        .wrapContentSize(unbounded = true)
        .onClick {
            viewModel.toPremium(activity)
        },
        contentAlignment = Alignment.Center) {

        // The 341x82 image is larger than the 332x70 box and is centered, so it overhangs by 4.5dp
        // on each side and 6dp top and bottom. This is only visible because the box lays out with
        // unbounded wrapContentSize.
        Image(
            modifier = Modifier
                .width(341.dp.toRealDp())
                .height(82.dp.toRealDp()),
            painter = painterResource(id = DrawableIds.img_prism_store_premium_card),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )

        // The row matches the box's 332x70 size rather than the image's, so the content lines up
        // with the reserved space, not the overhang.
        Row(modifier = Modifier
            .width(332.dp.toRealDp())
            .height(70.dp.toRealDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Image(
                modifier = Modifier.padding(start = 12.dp.toRealDp()).size(48.dp.toRealDp()),
                painter = painterResource(id = DrawableIds.img_prism_store_premium),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )

            // The weight makes the text column take whatever width the 48dp icon and 84dp button
            // leave, so longer translations wrap instead of pushing the button off the card.
            Column(modifier = Modifier.padding(horizontal = 6.dp.toRealDp()).weight(1f),
                verticalArrangement = Arrangement.Center,
            ) {

                Text(text = stringResource(StringResources.upgrade_to_premium),
                    style = TextStyle(brush = Brush.horizontalGradient(colors = listOf(Color(0xFF400E66), Color(0xFF090D3B))),
                        fontSize = 15.sp.toRealSp(),
                        fontFamily = AppFonts.titleFont,
                        lineHeight = 18.sp.toRealSp())
                )

                // The argument 3 fills the string's placeholder. It has to change together with
                // the resource if the count changes.
                Text(text = stringResource(StringResources.get_3_daily_prism, 3),
                    style = TextStyle(color = Color(0xFF2F0E59),
                        fontSize = 14.sp.toRealSp(),
                        fontFamily = AppFonts.textFont,
                        lineHeight = 18.sp.toRealSp())
                )
            }

            // RoundedCornerShape(100) is 100 percent, which gives a full pill. The border is
            // applied after the background so it draws on top, and both use the same shape so
            // their edges match.
            Box(modifier = Modifier
                .padding(end = 12.dp.toRealDp())
                .size(84.dp.toRealDp(), 36.dp.toRealDp())
                .background(brush = Brush.verticalGradient(colors = listOf(AppTheme.colors().buttonGradientStart, AppTheme.colors().buttonGradientEnd)),
                    shape = RoundedCornerShape(100)
                ).border(width = 0.67.dp.toRealDp(), color = AppTheme.colors().buttonBorder,
                    shape = RoundedCornerShape(100)
                ),
                contentAlignment = Alignment.Center,
            ) {

                Text(text = stringResource(StringResources.pix_task_go),
                    style = TextStyle(color = Color(0xFFFFFFFF),
                        fontSize = 15.sp.toRealSp(),
                        fontFamily = AppFonts.buttonFont)
                )
            }
        }
    }
}
