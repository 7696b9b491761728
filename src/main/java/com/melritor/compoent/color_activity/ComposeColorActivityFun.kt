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

class ComposeColorActivityFun {
    val contentVisible = mutableStateOf<Boolean>(false)
    val dialogVisible = mutableStateOf<Boolean>(false)
    fun initFullScreenCompose(view: ComposeView, newColorPresenter: NewColorPresenter, onBack: () -> Unit) {
        // A missing path becomes empty, which never contains "create", so the coin reward then
        // depends only on the difficulty level.
        val originalPath = newColorPresenter.getOriginalPath()?:""
        // Progress defaults to 0 when there is no color data.
        val progress = newColorPresenter.colorData?.colorData?.progress?:0
        // Sizes come from the system display metrics, the whole screen in pixels, not from this
        // view's own bounds.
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
                        val imageAnimation = remember { mutableStateOf(false) }
                        val boxBoardAnimation = remember { mutableStateOf(false) }
                        val dianZanAnimation = remember { mutableStateOf(false) }
                        val caiAnimation = remember { mutableStateOf(false) }
                        val fireWorksAnimation = remember { mutableStateOf(false) }
                        // Keyed on Unit, so the reveal sequence runs once each time contentVisible
                        // turns true and the Box enters composition; 200 ms steps bring in image,
                        // board, then title with like, dislike 100 ms later, fireworks after a
                        // further 500 ms.
                        LaunchedEffect(Unit) {
                            // Runs in a child coroutine so getting the sound instance does not
                            // hold back the first delay.
                            launch {
                                // only touches the shared instance
                                SoundManager.instance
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
                        colorFireWorkLayout(fireWorksAnimation.value) {
                            if(fireWorksAnimation.value) {
                                onBack()
                                fireWorksAnimation.value = false
                                // The finished handler fires only while fireWorksAnimation is true
                                // and then clears it, so a second callback does not call onBack
                                // again; the content is hidden 600 ms later so the exit has time
                                // to play.
                                scope.launch {
                                    delay(600)
                                    contentVisible.value = false
                                }
                            }
                        }

                        //標題
                        val timeText = newColorPresenter.colorData?.colorData?.duration?.let {
                            // Duration is in milliseconds. Example: 5,400,000 ms gives hour 1 and
                            // min 30; the minutes are what is left after whole hours, so they stay
                            // in 0..59.
                            val hour = (it / (1000 * 3600)).toInt()
                            val min = (it - hour * 3600 * 1000) / (60 * 1000)
                            String.format(
                                MyApp.getContext().getString(StringResources.pixel_draw_duration),
                                "$hour",
                                "$min"
                            )
                        }?:""
                        colorHeadLayout(timeText, titleAnimation.value)

                        //中间渲染画
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Top gap is 12.5% of the screen height, then a strip whose height is
                            // the width divided by 19.639933.
                            Spacer(modifier = Modifier.fillMaxHeight(0.125f).fillMaxWidth())
                            Spacer(modifier = Modifier.fillMaxWidth().aspectRatio(19.639933f))
                            //彩稿页图片
                            colorImageLayout(screenWidth, imageAnimation.value, boxBoardAnimation.value, progress)

                            Spacer(modifier = Modifier.fillMaxHeight(0.064f))

                            //点赞和踩
                            colorDianZanAndCaiLayout(dianZanAnimation.value, caiAnimation.value, newColorPresenter.hasExtra)
                        }

                        //coin 奖励
                        if (!originalPath.contains("create") && newColorPresenter.getDifficultyLevel()>0) {
                            // The coin is placed at 57% of the full screen height, converted from
                            // pixels to dp with the current density.
                            val heightDp = with(density){ screenHeight.toDp()}
                            ColorFinishCoinAnimation(Modifier.padding(top = heightDp * 0.57f).width(102.dp).height(116.dp).align(Alignment.TopCenter), newColorPresenter.getDifficultyLevel())
                        }
                    }
                }
                // The guide dialog sits outside the contentVisible check, so it can show even
                // while the result content is hidden.
                newUserGuideAnimation(dialogVisible.value) {
                    dialogVisible.value = false
                }
            }
        }
    }
}
