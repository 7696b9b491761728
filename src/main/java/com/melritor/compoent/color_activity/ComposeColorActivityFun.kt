/*
 * Builds the full-screen Compose UI for a finished coloring, shown over a gradient background once
 * contentVisible becomes true. initFullScreenCompose reads path, progress and duration from the
 * presenter and then runs a timed sequence of flags. Those flags animate the image frame, the
 * header, the dianZan and cai buttons and finally a fireworks animation. When the fireworks
 * finish, the screen calls onBack, drops the fireworks and hides the whole content 600 ms later.
 * The top-level composables here are stateless apart from their own animations and taps, and all
 * of their timing comes from the Boolean flags they are given.
 */
package com.melritor.compoent.color_activity

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melritor.mvp.kt_presenter.NewColorPresenter
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.SoundManager
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritor.ui.activity.NewColorActivity
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds

class ComposeColorActivityFun {
    /**
     * Nothing inside GlobalAppTheme except the guide overlay is drawn until this is set true. The
     * fireworks callback sets it back to false, which removes the Box and resets every remembered
     * flag inside it.
     */
    val contentVisible = mutableStateOf<Boolean>(false)
    /**
     * Drives NewUserGuideAnimation, and the guide's own finish callback sets it back to false.
     */
    val dialogVisible = mutableStateOf<Boolean>(false)
    fun initFullScreenCompose(view: ComposeView, newColorPresenter: NewColorPresenter, onBack: () -> Unit) {
        // These values are read once, before setContent, so later presenter changes are not picked
        // up. A null path becomes an empty string, which never contains "create", and a null
        // progress becomes 0.
        val originalPath = newColorPresenter.originalPath?:""
        val progress = newColorPresenter.colorData?.colorData?.progress?:0
        // Pixel sizes of the whole display come from system resources rather than the view.
        // screenHeight is converted to dp below for the coin offset.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        view.setContent {
            GlobalAppTheme(false) {
                if(contentVisible.value) {
                    val density = LocalDensity.current
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(AppTheme.colors.x, AppTheme.colors.y)
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        //动画
                        val titleAnimation = remember { mutableStateOf(false) }
                        // Each flag starts false, so every animated child starts in its hidden
                        // pose and animates in when its flag flips.
                        val imageAnimation = remember { mutableStateOf(false) }
                        val boxBoardAnimation = remember { mutableStateOf(false) }
                        val dianZanAnimation = remember { mutableStateOf(false) }
                        val caiAnimation = remember { mutableStateOf(false) }
                        val fireWorksAnimation = remember { mutableStateOf(false) }
                        // Runs once each time the Box enters composition. The reveal times from
                        // entry are image at 200 ms, frame at 400 ms, title and dianZan at 600 ms,
                        // cai at 700 ms and fireworks at 1200 ms.
                        LaunchedEffect(Unit) {
                            // Started as a child coroutine so the delays below are not held up by
                            // it.
                            launch {
                                // only touches the shared instance
                                SoundManager.InstanceHolder.INSTANCE
                            }
                            delay(200)
                            //绘画 画板
                            imageAnimation.value = true
                            delay(200)
                            boxBoardAnimation.value = true
                            delay(200)
                            //顶部标题
                            titleAnimation.value = true
                            dianZanAnimation.value = true
                            delay(100)
                            caiAnimation.value = true
                            delay(500)
                            fireWorksAnimation.value = true
                        }
                        // 烟花动效
                        val scope = rememberCoroutineScope()
                        // The callback can fire on more than one recomposition, so the check on
                        // fireWorksAnimation makes onBack run only once. Clearing the flag removes
                        // the fireworks right away, and the content is hidden 600 ms later.
                        ColorFireWorkLayout(fireWorksAnimation.value) {
                            if(fireWorksAnimation.value) {
                                onBack()
                                fireWorksAnimation.value = false
                                // The scope is remembered inside the Box, so it is tied to this
                                // content. Setting contentVisible to false is its last action
                                // before the Box leaves composition.
                                scope.launch {
                                    delay(600)
                                    contentVisible.value = false
                                }
                            }
                        }

                        //標題
                        val timeText = newColorPresenter.colorData?.colorData?.totalDuration?.let {
                            // The divisors treat the duration as milliseconds. For a whole-number
                            // value of 5,400,000, hour is 1 and min is (5,400,000 − 3,600,000) /
                            // 60,000 = 30, and both are passed to the format string as text.
                            val hour = (it / (1000 * 3600)).toInt()
                            val min = (it - hour * 3600 * 1000) / (60 * 1000)
                            String.format(
                                MyApp.getContext().getString(StringResources.pixel_draw_duration),
                                "$hour",
                                "$min"
                            )
                        }?:""
                        ColorHeadLayout(timeText, titleAnimation.value)

                        //中间渲染画
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Pushes the artwork down by 12.5% of the available height. The next
                            // spacer's height is its width divided by the given ratio, so a width
                            // of 1080 px gives about 55 px.
                            Spacer(modifier = Modifier.fillMaxHeight(0.125f).fillMaxWidth())
                            Spacer(modifier = Modifier.fillMaxWidth().aspectRatio(19.639933f))
                            //彩稿页图片
                            ColorImageLayout(screenWidth, imageAnimation.value, boxBoardAnimation.value, progress)

                            // Puts 6.4% of the height between the artwork and the buttons.
                            Spacer(modifier = Modifier.fillMaxHeight(0.064f))

                            //点赞和踩
                            ColorDianZanAndCaiLayout(dianZanAnimation.value, caiAnimation.value, newColorPresenter.hasExtra)
                        }

                        //coin 奖励
                        if (!originalPath.contains("create") && newColorPresenter.getDifficultyLevel()>0) {
                            // The top padding is 57% of the full display height in dp, so the
                            // coin's position does not depend on the Column above it.
                            val heightDp = with(density){ screenHeight.toDp()}
                            ColorFinishCoinAnimation(Modifier.padding(top = heightDp * 0.57f).width(102.dp).height(116.dp).align(Alignment.TopCenter), newColorPresenter.getDifficultyLevel())
                        }
                    }
                }
                // Placed outside the contentVisible check, so the guide can show even while the
                // main content is hidden.
                NewUserGuideAnimation(dialogVisible.value) {
                    dialogVisible.value = false
                }
            }
        }
    }
}

@Composable
fun ColorDianZanAndCaiLayout(
    showDianZan: Boolean,
    showCai: Boolean,
    isNightMode: Boolean
) {
    // Each button slides up from 100 dp below and fades in over 600 ms when its flag turns true.
    val dianZanOffset = animateDpAsState(
        targetValue = if (showDianZan) 0.dp else 100.dp,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    val dianZanAlpha = animateFloatAsState(
        targetValue = if (showDianZan) 1f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    val caiOffset = animateDpAsState(
        targetValue = if (showCai) 0.dp else 100.dp,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    val caiAlpha = animateFloatAsState(
        targetValue = if (showCai) 1f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both selections are one-way: they are set true on tap and never cleared here.
        var dianZanStatus by remember { mutableStateOf(false) }
        var caiStatus by remember { mutableStateOf(false) }
        // Night mode picks a different animation file and image folder. The second value is the
        // folder that holds the animation's images.
        val currentRes = if (isNightMode) {
            Pair(
                "color/color_dian_zan_dark.json",
                "color/color_dian_zan_dark"
            )
        } else {
            Pair("color/color_dian_zan.json", "color/color_dian_zan")
        }
        val composition by rememberLottieComposition(
            LottieCompositionSpec.Asset(currentRes.first),
            imageAssetsFolder = currentRes.second
        )
        // Plays once, when dianZanStatus turns true. restartOnPlay is false, so later taps do not
        // restart it.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = dianZanStatus,
            restartOnPlay = false
        )
        // The weighted spacers on both sides centre the two 48 dp buttons, which sit 32 dp apart.
        Spacer(modifier = Modifier.weight(1f))
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .padding(top = dianZanOffset.value)
                .size(48.dp)
                .onClick {
                    // dianZan can only be chosen while cai is unselected, so at most one of the
                    // two ends up selected.
                    if (!caiStatus) {
                        dianZanStatus = true
                    }
                }
                .alpha(dianZanAlpha.value)
        )
        spacerWidth(32)
        Image(
            painter = painterResource(
                if (!caiStatus) {
                    DrawableIds.color_cai
                } else {
                    DrawableIds.color_cai_selected
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = caiOffset.value)
                .size(48.dp)
                .onClick {
                    if (!dianZanStatus) {
                        caiStatus = true
                    }
                }
                .alpha(caiAlpha.value)
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun ColorFireWorkLayout(showFireWork: Boolean, onAllAnimationFinished: () -> Unit) {
    // When the flag turns false, the composition and progress state leave composition, so a later
    // true starts from the beginning.
    if (showFireWork) {
        val fireWorksComposition by rememberLottieComposition(
            LottieCompositionSpec.Asset("color/color_fireworks.json"),
            imageAssetsFolder = "color/color_fireworks"
        )
        val fireWorkProgress = animateLottieCompositionAsState(
            composition = fireWorksComposition,
            isPlaying = true,
            restartOnPlay = false
        )
        // Re-keyed on every progress change, it calls the callback once progress reaches 1.0. That
        // check can match on more than one frame, so the caller guards it.
        LaunchedEffect(fireWorkProgress.value) {
            if (fireWorkProgress.value >= 1.0f) {
                onAllAnimationFinished.invoke()
            }
        }
        LottieAnimation(
            composition = fireWorksComposition,
            progress = { fireWorkProgress.value },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f)
        )
    }
}

@Composable
fun ColorHeadLayout(headTips: String, showHead: Boolean) {
    val headAlpha = animateFloatAsState(
        targetValue = if (showHead) 1f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    // The spacer above the title grows from 0.1% to 9% of the height while the text fades in, so
    // the header slides down into place.
    val headHeight = animateFloatAsState(
        targetValue = if (showHead)  0.09f else 0.001f,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 0.001 fraction keeps the spacer at almost no height while the header is hidden.
        Spacer(modifier = Modifier.fillMaxHeight(headHeight.value))
        Text(
            text = "Excellent",
            color = AppTheme.colors.title.copy(alpha = headAlpha.value),
            fontFamily = AppFonts.headline,
            fontSize = 24.sp,
        )
        spacerHeight(2)
        Text(
            text = headTips,
            color = AppTheme.colors.subtitle.copy(alpha = headAlpha.value),
            fontFamily = AppFonts.body,
            fontSize = 14.sp,
        )
    }
}

@Composable
fun ColorImageLayout(screenHeigh: Int, isShowNewUserGuide: Boolean, showColorImage: Boolean, height: Int) {

    // offsetFactor stays at 0.7 when height is 0. Otherwise it subtracts height from 70% of
    // screenHeigh and divides by screenHeigh. For example, 1080 and 108 give (756 − 108) / 1080 =
    // 0.6.
    val scale = 0.7f
    var offsetFactor = scale
    if (height != 0) {
        offsetFactor = (screenHeigh.toFloat() * scale - height) / screenHeigh.toFloat()
    }
    // Animates to offsetFactor when isShowNewUserGuide is true and back to 1 when it is false,
    // over 600 ms.
    val scaleColorImage = animateFloatAsState(
        targetValue = if (isShowNewUserGuide) {
            offsetFactor
        } else {
            1f
        },
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    // The border image shrinks from 1.2 to 1 while fading in, so it settles into place as it
    // appears.
    val scaleColorImage2 = animateFloatAsState(
        targetValue = if (showColorImage) 1f else 1.2f,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    val alphaColorImage = animateFloatAsState(
        targetValue = if (showColorImage) 1f else 0f,
        animationSpec = tween(durationMillis = 600),
        label = ""
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(DrawableIds.color_image_border_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .scale(scaleColorImage2.value)
                .alpha(alphaColorImage.value),
            contentScale = ContentScale.FillWidth
        )
        // This square is scaled by scaleColorImage and centred over the border image.
        Box(
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(1f)
                .scale(scaleColorImage.value),
            contentAlignment = Alignment.TopStart
        ) {
        }
    }
}

@Composable
fun NewUserGuideAnimation(
    isShowNewUserGuide: Boolean,
    onAnimationFinished: () -> Unit
) {
    // The guide is composed only while the flag is true.
    if (isShowNewUserGuide) {
        val context = LocalContext.current
        ColorScaleGuideAnimation {
            onAnimationFinished.invoke()
            // The context check makes onTipClick run only when the composition is hosted by
            // NewColorActivity. Under any other host only onAnimationFinished is called.
            if (context is NewColorActivity) {
                context.onTipClick(null)
            }
        }
    }
}
