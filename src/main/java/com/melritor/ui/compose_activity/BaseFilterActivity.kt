/*
 * Lays out a full-screen Compose filter page for subclasses, with a gradient background, header,
 * square image frame, subclass content, shape list and save button. Subclasses give the image
 * path, the starting shape id and the drawing. They are told of taps and of the final choice.
 * Selection lives in each PatternConfig's selectedState, which both the list callback and the save
 * button read. Saving applies the shape, posts an event bus message and closes the activity.
 */
package com.melritor.ui.compose_activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telbelix.vick.base.IBaseComposeActivity
import com.telbelix.vick.integration.EventBusManager
import com.no.color.cn.R
import com.melritor.compoent.color_share_activity.ColorShareUiStatus
import com.melritor.compoent.color_share_activity.darkImageBoxBg
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.backgroundDialogButton
import com.gardebex.ad_common.compose_base.hideNavigationBar
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.AnalyticsHelper
import com.gardebex.free_diy.view.AppTheme
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.PatternConfig
import com.gardebex.free_diy.view.roundCorner as roundedCorner

abstract class BaseFilterActivity : IBaseComposeActivity(), AchieveView {

    /**
     * JvmField exposes this as a plain public field to Java callers, with no getter or setter.
     */
    @JvmField
    var mCache: Cache<String, Any>? = null

    // =================================================================
    // 1. 抽象方法：子类必须实现
    // =================================================================
    /**
     * 获取需要处理的图片路径
     */
    abstract fun getImagePath(): String

    /**
     * 获取当前选中的形状ID
     */
    abstract fun getSelectedShapeId(): Int

    /**
     * Called after darkImageBoxBg and before the shape list inside the same box, so it draws above
     * the frame and below the list and button. It gets the remembered UiStatus.
     */
    @Composable
    abstract fun DrawContent(uiStatus: ColorShareUiStatus?)

    /**
     * 当形状被选中时的回调
     */
    abstract fun onShapeSelect(shape: PatternConfig)

    /**
     * 应用最终选中的形状
     */
    abstract fun applySelectedShape(shape: PatternConfig)

    // =================================================================
    // Activity 基础配置
    // =================================================================
    final override fun shouldAutoBindIntentData(): Boolean = true

    // =================================================================
    // Compose UI 初始化
    // =================================================================
    final override fun initData(savedInstanceState: Bundle?) {
        // The navigation bar is hidden before the content is set, so the full-size layout measures
        // the screen without it.
        hideNavigationBar(this)

        setContent {
            GlobalAppTheme(false) {
                // BoxWithConstraints supplies maxWidth and maxHeight. They are turned into pixels
                // for the UiStatus and used as Dp for the padding offsets below.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    AppTheme.current.gradientStart,
                                    AppTheme.current.gradientEnd
                                )
                            )
                        )
                ) {
                    val density = LocalDensity.current
                    // Example: at density 3, a 360.dp width gives 1080 px.
                    val containerWidthPx = with(density) { maxWidth.toPx() }
                    val containerHeightPx = with(density) { maxHeight.toPx() }
                    // --- 初始化 UiStatus ---
                    // 1. 获取图片路径 (调用抽象方法)
                    val imagePath = getImagePath()

                    // 2. 获取目标画笔大小
                    val targetBrushSize = 0

                    // 3. 使用 remember 创建并持有 UiStatus 实例
                    //    它只在 imagePath 变化时重新创建
                    val imgUiStatus = remember(imagePath) {
                        // Only imagePath is the remember key, so a change in container size alone
                        // does not rebuild this status with new pixel sizes.
                        ColorShareUiStatus(
                            applicationContext,
                            imagePath,
                            targetBrushSize,
                            containerWidthPx,
                            containerHeightPx,
                        )
                    }
                    // The header is the first child, so later children draw over it where they
                    // overlap. Back goes straight to onBackPressed.
                    FilterHead(
                        imgUiStatus,
                        onBack = { // Activity 直接实现返回逻辑
                            onBackPressed()
                        })
                    // Remembered with no key, so the shape list and the selected id are read only
                    // on first composition. Later changes to getSelectedShapeId do not reset it.
                    val shapes = remember {
                        val shapesList = mutableStateListOf<PatternConfig>()
                        // Every shape whose shapeType equals this id is marked selected. If none
                        // match, nothing is selected and save does nothing until the user taps a
                        // shape.
                        val selectedId = getSelectedShapeId()
                        // 获取所有形状
                        val allShapes = AnalyticsHelper.getPatternConfigs()
                        // 根据当前选中的 ID 来初始化 selected 状态
                        allShapes.forEach { shape ->
                            shape.selectedState.value = (shape.shapeType == selectedId)
                        }
                        shapesList.addAll(allShapes)
                        shapesList
                    }
                    // The frame's top padding is maxHeight times offset, its width is ratio of the
                    // container, and aspectRatio(1f) makes it square. Example: an 800.dp height
                    // with offset 0.1 gives 80.dp padding.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = maxHeight * imgUiStatus.offset)
                            .fillMaxWidth(imgUiStatus.ratio)
                            .aspectRatio(1f)
                            .roundedCorner(12)
                            .background(AppTheme.current.bgPrimary)
                    )
                    // Receives this BoxWithConstraints scope, so it can align its own content
                    // within the same container.
                    darkImageBoxBg(this, imgUiStatus)
                    DrawContent(imgUiStatus)
                    FilterShapeList(
                        imgUiStatus,
                        shapes
                    ) { shape ->
                        // The tapped shape becomes the only selected one, which the save button
                        // below looks for.
                        shapes.forEach { it.selectedState.value = it == shape }
                        // Runs after the flags are updated, so the subclass sees the new
                        // selection.
                        onShapeSelect(shape)
                    }
                    // The button is padded down by maxHeight times bottomScale, then centered. Its
                    // click reads the shared selection flags.
                    backgroundDialogButton(
                        stringResource(R.string.share_save),
                        Brush.verticalGradient(listOf(Color(0xFFFF7791), Color(0xFFFB4C6F))),
                        AppTheme.current.textPrimary, 14.sp,
                        Modifier
                            .padding(top = maxHeight * imgUiStatus.bottomScale)
                            .align(Alignment.Center),
                        width = 0.778f,
                        height = 5.83f
                    ) {
                        // "保存"按钮应用最终选中的形状
                        shapes.find { it.selectedState.value }?.let {
                            // Apply runs first, then the event is posted, then the activity
                            // finishes. Subclass work thus completes before listeners hear of the
                            // change.
                            applySelectedShape(it)
                            // 发送形状已更改的事件
                            EventBusManager.instance.post("share_shape_change")
                            finish() // 应用后关闭页面
                        }
                    }
                }
            }
        }
    }

}
