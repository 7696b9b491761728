package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.getScreenHeightDp
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources
import kotlin.math.roundToInt

/**
 * Bottom sheet listing recent prompts; it is closed by tapping outside it or by dragging its
 * handle down.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun RecentPromptsDialog(
    aiDesignViewModel: AiDesignViewModel,
    dismiss: () -> Unit,
) {
    val prompts by aiDesignViewModel.recentPrompts.collectAsState()
    val density = LocalDensity.current
    var sheetHeightPx by remember { mutableStateOf(0f) }
    val sheetState = remember {
        // The sheet starts Expanded; a drag must pass half the anchor distance, or be flung faster
        // than 120dp per second, to change value.
        AnchoredDraggableState(
            initialValue = BottomSheetValue.Expanded,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 120.dp.toPx() } },
            snapAnimationSpec = tween(durationMillis = 300),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { true },
        )
    }
    var anchorsReady by remember { mutableStateOf(false) }
    LaunchedEffect(sheetHeightPx) {
        // The first composition runs before onSizeChanged reports a height, so a zero height is
        // skipped; anchors at 0 and 0 would make both values coincide.
        if (sheetHeightPx <= 0f) return@LaunchedEffect
        // The anchors depend on the measured height: Expanded sits at offset 0 and Collapsed at
        // the full sheet height, so dragging down by the whole height moves the sheet fully off
        // its bottom edge. With a 600px sheet, a drag past 300px (half the distance) settles to
        // Collapsed.
        sheetState.updateAnchors(
            DraggableAnchors {
                BottomSheetValue.Expanded at 0f
                BottomSheetValue.Collapsed at sheetHeightPx
            }
        )
        anchorsReady = true
    }

    // Settling on Collapsed by a drag or fling is treated the same as a tap outside the sheet, so
    // the caller removes the dialog.
    LaunchedEffect(sheetState.settledValue) {
        if (sheetState.settledValue == BottomSheetValue.Collapsed) {
            dismiss.invoke()
        }
    }

    // Tapping the dimmed area outside the sheet dismisses it; the sheet's own empty click handler
    // keeps taps on the sheet from reaching this one.
    Box(modifier = Modifier.fillMaxSize().onClick {
        dismiss.invoke()
    }, contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { sheetHeightPx = it.height.toFloat() }
                .offset {
                    // Until the anchors exist, sheetState.offset has no valid value, so the sheet
                    // is drawn at 0f, the Expanded position, instead of reading the state.
                    val offsetY = if (anchorsReady) sheetState.offset else 0f
                    IntOffset(x = 0, y = offsetY.roundToInt())
                }
                .background(
                    color = AppTheme.current.sheetBackground,
                    shape = RoundedCornerShape(
                        topStart = 14.dp.toRealDp(),
                        topEnd = 14.dp.toRealDp()
                    )
                )
                .heightIn(max = (getScreenHeightDp() * 492).dp / 640f)
                .fillMaxWidth()
                .onClick {
                    //block
                }) {
            // Only this 20dp handle strip takes drag gestures, so vertical scrolling in the list
            // below does not move the sheet.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp.toRealDp())
                    .anchoredDraggable(
                        state = sheetState,
                        orientation = Orientation.Vertical,
                    )
            ) {
                Spacer(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(60.dp.toRealDp())
                        .height(3.dp.toRealDp())
                        .background(
                            color = AppTheme.current.handleColor,
                            shape = RoundedCornerShape(4.dp.toRealDp()),
                        )
                )
            }
            //标题
            Spacer(modifier = Modifier.height(11.dp.toRealDp()))
            Text(
                text = stringResource(StringResources.recent_prompts),
                style = TextStyle(
                    color = AppTheme.typography.primaryText,
                    fontSize = 18.sp.toRealSp(),
                    fontFamily = AppFonts.titleFont,
                    textAlign = TextAlign.Center,
                )
            )
            Spacer(modifier = Modifier.height(10.dp.toRealDp()))
            // Overscroll effects are turned off for the prompt list inside the sheet.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                LazyColumn(modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    recentPromptsList(prompts, aiDesignViewModel, dismiss)
                }
            }
        }
    }
}
