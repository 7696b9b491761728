@file:JvmName("AiDesignDialogKt")

package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.ad_common.compose_base.getScreenHeightDp
import kotlin.math.sqrt

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PrismStoreDialog(
    aiDesignViewModel: AiDesignViewModel,
    aiDesignActivity: AiDesignActivity,
    onDismiss: () -> Unit
){
    var infoVisible by remember { mutableStateOf(false) }
    val prismStatus by aiDesignViewModel.prismStatusFlow.collectAsState()
    val adCount by aiDesignViewModel.adCountFlow.collectAsState()
    val freeCount by aiDesignViewModel.freeCountFlow.collectAsState()
    val isVip by aiDesignViewModel.vipFlow.collectAsState()
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .onClick { onDismiss.invoke() }
    ){
        val (contentRef, closeRef) = createRefs()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = (getScreenHeightDp() * 512).dp / 640f)
                .onClick { }
                .constrainAs(contentRef) { centerTo(parent) }
        ){
            // Declared before the background column, so the background is drawn on top of this
            // icon where the two overlap.
            Image(
                painter = painterResource(DrawableIds.img_prism_store_title_icon),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(end = 8.dp.toRealDp())
                    .size(width = 112.dp.toRealDp(), height = 95.dp.toRealDp())
            )
            // The background column fills the box's measured size. The top image keeps a 1.8
            // aspect ratio and the bottom image stretches with weight to fill whatever height is
            // left.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.matchParentSize()
            ) {
                Image(
                    painter = painterResource(DrawableIds.img_prism_store_bg_top),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .aspectRatio(1.8f),
                    contentScale = ContentScale.FillBounds,
                )
                Image(
                    painter = painterResource(DrawableIds.img_prism_store_bg_bottom),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                        .weight(1f),
                    contentScale = ContentScale.FillBounds,
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 14.dp.toRealDp())
            ){
                Spacer(modifier = Modifier.height(42.dp.toRealDp()))
                Row(
                    modifier = Modifier.height(30.dp.toRealDp()),
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    Text(
                        text = stringResource(StringResources.prism_store),
                        style = TextStyle(
                            fontFamily = AppFonts.titleFont,
                            fontSize = 20.sp.toRealSp(),
                            color = AppTheme.colors.titleText,
                        ),
                        modifier = Modifier.widthIn(max = 180.dp.toRealDp()),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(6.dp.toRealDp()))
                    Image(
                        painter = painterResource(DrawableIds.img_prism_store_title_star),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.size(size = 14.dp.toRealDp())
                    )
                }
                Row(
                    modifier = Modifier.height(50.dp.toRealDp()).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    Text(
                        text = stringResource(StringResources.your_prism) + " :",
                        style = TextStyle(
                            fontSize = 16.sp.toRealSp(),
                            color = AppTheme.colors.labelText,
                            fontFamily = AppFonts.labelFont,
                        ),
                    )
                    Spacer(modifier = Modifier.width(8.dp.toRealDp()))
                    // The total shown is purchased plus free counts. The info icon below appears
                    // only when that total is above zero.
                    Text(
                        text = (adCount + freeCount).toString(),
                        style = TextStyle(
                            fontSize = 16.sp.toRealSp(),
                            color = AppTheme.colors.valueText,
                            fontFamily = AppFonts.labelFont,
                        ),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    if (adCount + freeCount > 0){
                        Image(
                            painter = painterResource(DrawableIds.img_prism_store_info),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.size(22.dp.toRealDp()).onClick { infoVisible = !infoVisible }
                        )
                    }
                }
                // The premium card is shown only to users who are not VIP.
                if (!isVip){
                    premiumCard(aiDesignActivity, aiDesignViewModel)
                }
                Spacer(modifier = Modifier.height(9.dp.toRealDp()))
                // Providing null turns off the overscroll effect inside the prism content.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    prismContent(prismStatus, aiDesignViewModel, aiDesignActivity)
                }
            }

            // The overlay covers the whole box, so any tap inside it hides the tip. It is declared
            // last so it sits above the content.
            if (infoVisible){
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.matchParentSize().onClick { infoVisible = false }
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.align(Alignment.TopEnd)
                            .padding(top = 110.dp.toRealDp(), end = 14.dp.toRealDp())
                            .background(AppTheme.colors.tipBackground, RoundedCornerShape(10.dp.toRealDp()))
                            .padding(10.dp.toRealDp())
                    ){
                        // The daily free count line is shown only to VIP users. The purchased
                        // count line is always shown.
                        if (isVip){
                            Text(
                                text = stringResource(StringResources.vip_daily_3_resets_at_24_00, freeCount),
                                style = TextStyle(
                                    color = Color(0xffffffff),
                                    fontSize = 13.sp.toRealSp(),
                                    fontFamily = AppFonts.tipFont,
                                    lineHeight = 18.sp.toRealSp(),
                                ),
                            )
                            Spacer(modifier = Modifier.height(3.dp.toRealDp()))
                        }
                        Text(
                            text = stringResource(StringResources.purchased_with_count, adCount),
                            style = TextStyle(
                                color = Color(0xffffffff),
                                fontSize = 13.sp.toRealSp(),
                                fontFamily = AppFonts.tipFont,
                                lineHeight = 18.sp.toRealSp(),
                            ),
                        )
                    }
                }
            }
        }
        Image(
            painter = painterResource(DrawableIds.rank_helper_close),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .size(48.dp.toRealDp()).onClick{
                    onDismiss.invoke()
                }
                .constrainAs(closeRef) {
                    // The close button sits directly below the content box, not over it, so it
                    // stays outside the area that blocks taps.
                    top.linkTo(contentRef.bottom)
                    centerHorizontallyTo(parent)
                }
        )
    }
}

@Composable
fun RadialMaskAnimation(
    durationMs: Int = 600,
    collapseDurationMs: Int = 330,
    modifier: Modifier
) {
    // The radius is a fraction of the centre-to-corner distance, not pixels. It starts at 0, so
    // the first frame is fully black.
    val animRadius = remember { Animatable(0f) }

    // Both phases run once, in order, when the mask first enters composition. The second call
    // starts only after the first finishes, so the total is durationMs plus collapseDurationMs,
    // 930 ms with the defaults.
    LaunchedEffect(Unit) {
        // 阶段一：展开
        animRadius.animateTo(0.85f, tween(durationMs, easing = LinearEasing))
        // 阶段二：继续扩大，完全露出
        animRadius.animateTo(1.15f, tween(collapseDurationMs, easing = FastOutSlowInEasing))
    }

    Canvas(
        modifier = modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    ) {
        val cx = size.width / 2f
        val cy = size.height / 2f
        // r is half the diagonal, so a hole of radius r just reaches the corners. Example: a 300
        // by 400 canvas gives cx 150, cy 200 and r 250.
        val r  = sqrt(cx * cx + cy * cy)          // 中心到角的距离
        drawRect(Color.Black)                   // 黑膜

        // Drawing Transparent alone would paint nothing over the black. BlendMode.Clear erases the
        // destination inside the circle, which opens the hole.
        drawCircle(                               // 中间空洞
            color = Color.Transparent,
            radius = animRadius.value * r,
            center = Offset(cx, cy),
            blendMode = BlendMode.Clear
        )
    }
}
