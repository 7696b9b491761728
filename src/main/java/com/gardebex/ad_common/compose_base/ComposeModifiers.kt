package com.gardebex.ad_common.compose_base

import android.os.SystemClock
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/** Taps closer than this to the last accepted one are dropped, so a double tap opens one page. */
const val CLICK_INTERVAL = 500L

/** Scale of a clickableScale element while it is held down. */
private const val PRESSED_SCALE = 0.92f

/**
 * Click without ripple; a tap within [interval] ms of the last accepted one is dropped.
 */
fun Modifier.debounceClickable(interval: Long = CLICK_INTERVAL, onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(-1L) }
    clickable(remember { MutableInteractionSource() }, null) {
        val now = SystemClock.uptimeMillis()
        if (lastClick[0] < 0 || now - lastClick[0] >= interval) {
            lastClick[0] = now
            onClick()
        }
    }
}

fun Modifier.onClick(onClick: () -> Unit): Modifier = debounceClickable(CLICK_INTERVAL, onClick)

fun Modifier.onClick(action: () -> Unit, interval: Long = CLICK_INTERVAL): Modifier = debounceClickable(interval, action)

fun Modifier.onClick(click: () -> Unit, enabled: Boolean = true): Modifier =
    if (enabled) debounceClickable(CLICK_INTERVAL, click) else this

fun Modifier.throttleClick(interval: Long = CLICK_INTERVAL, onClick: () -> Unit): Modifier = debounceClickable(interval, onClick)

fun Modifier.onSingleClick(interval: Long = CLICK_INTERVAL, onClick: () -> Unit): Modifier = debounceClickable(interval, onClick)

fun Modifier.singleClickable(interval: Long = CLICK_INTERVAL, onClick: () -> Unit): Modifier = debounceClickable(interval, onClick)

fun Modifier.clickWithInterval(interval: Long = CLICK_INTERVAL, onClick: () -> Unit): Modifier = debounceClickable(interval, onClick)

/** Click with no press feedback at all. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}

fun Modifier.clickWithoutRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** Plain click with the theme's ripple. */
fun Modifier.commonClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

fun Modifier.simpleClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

fun Modifier.clickableWrap(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * Click whose feedback is a shrink while held instead of a ripple; the scale is applied before the
 * modifiers that follow, so a later clip or background shrinks with it.
 */
fun Modifier.clickableScale(onClick: () -> Unit): Modifier = composed {
    val source = remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) PRESSED_SCALE else 1f, label = "clickableScale")
    graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.clickable(source, null, onClick = onClick)
}
