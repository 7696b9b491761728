/*
 * Builds and starts a GifDrawablePainter when composition is entered, publishes it through state,
 * and disposes it on leaving.
 */
package com.melritor.compoent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bumptech.glide.load.resource.gif.GifDrawable

@Composable
fun rememberGifDrawablePaint(drawable: GifDrawable): GifDrawablePainter? {
    val painterState = remember { mutableStateOf<GifDrawablePainter?>(null) }
    // Keyed on Unit, so the painter is built once, from the first drawable passed.
    DisposableEffect(Unit) {
        val painter = GifDrawablePainter(drawable)
        painter.start()
        painterState.value = painter
        onDispose {
            painterState.value?.onDispose()
        }
    }
    // Null on first composition; the effect's state write then triggers recomposition with the
    // painter.
    return painterState.value
}
