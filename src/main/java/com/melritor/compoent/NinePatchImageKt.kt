package com.melritor.compoent

import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView

/**
 * 特殊圖片 九宫格
 */
@Composable
fun NinePatchImage(modifier: Modifier = Modifier, @DrawableRes drawRes: Int) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val resources = context.resources
    val theme = context.theme
    // Remembered holder for the drawable, kept across recompositions and handed to the content
    // composable.
    val ninePatchDrawableState = remember { mutableStateOf<NinePatchDrawable?>(null) }

    // BoxWithConstraints exposes the measured constraints to the nine-patch content inside it.
    BoxWithConstraints(modifier = modifier) {
        NinePatchImageContent(density, drawRes, resources, theme, ninePatchDrawableState)
    }
}

@Composable
fun NinePatchImageByAndroidView(@DrawableRes drawRes: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.FillBounds, matchParentSize: Boolean = false) {
    // The factory is recreated only when content scale, resource or matchParentSize change, which
    // rebuilds the view.
    val factory = remember(contentScale, drawRes, matchParentSize) { ninePatchImageByAndroidViewFactory(contentScale, drawRes, matchParentSize) }
    // The update lambda ignores contentScale, so a scale change takes effect only through a new
    // factory.
    val update = remember(drawRes, matchParentSize) { ninePatchImageByAndroidViewUpdate(drawRes, matchParentSize) }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
