package com.gardebex.ad_common.compose_base

import androidx.compose.ui.Modifier

/*
 * The click modifiers of the share page, under the names its layouts use: a repeated tap within
 * CLICK_INTERVAL is dropped, as with the other click helpers of this package.
 */

fun Modifier.clickableHelper(onClick: () -> Unit): Modifier = debounceClickable(CLICK_INTERVAL, onClick)

fun Modifier.tapClick(onClick: () -> Unit): Modifier = debounceClickable(CLICK_INTERVAL, onClick)

fun Modifier.clickableIcon(onClick: () -> Unit): Modifier = debounceClickable(CLICK_INTERVAL, onClick)

fun Modifier.clickableButton(onClick: () -> Unit): Modifier = debounceClickable(CLICK_INTERVAL, onClick)

/** A click that shrinks its element while held, like [clickableScale]. */
fun Modifier.pressClick(onClick: () -> Unit): Modifier = clickableScale(onClick)
