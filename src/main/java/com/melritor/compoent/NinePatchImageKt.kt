/*
 * Draws a nine-patch drawable resource in one of two ways: stretched on a Compose Canvas to the
 * size its BoxWithConstraints allows, or through an ImageView hosted by AndroidView. The Canvas
 * path loads the drawable once per drawRes into remembered state and sets its bounds on each draw.
 * The ImageView path builds the view in a remembered factory, and a remembered update lambda
 * reapplies the image and, when matchParentSize is set, the layout params. A contentScale change
 * recreates the view, since only the factory sets the scale type.
 */
package com.melritor.compoent

import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.core.content.res.ResourcesCompat

/**
 * 特殊圖片 九宫格
 */
@Composable
fun NinePatchImage(modifier: Modifier = Modifier, @DrawableRes drawRes: Int) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val resources = context.resources
    val theme = context.theme
    val ninePatchDrawableState = remember(drawRes) { mutableStateOf<NinePatchDrawable?>(null) }

    BoxWithConstraints(modifier = modifier) {
        NinePatchImageContent(density, drawRes, resources, theme, ninePatchDrawableState)
    }
}

@Composable
fun NinePatchImageByAndroidView(@DrawableRes drawRes: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.FillBounds, matchParentSize: Boolean = false) {
    // Both lambdas are remembered on their inputs, so AndroidView gets the same instances across
    // recompositions.
    val factory = remember(contentScale, drawRes, matchParentSize) { ninePatchImageByAndroidViewFactory(contentScale, drawRes, matchParentSize) }
    val update = remember(drawRes, matchParentSize) { ninePatchImageByAndroidViewUpdate(drawRes, matchParentSize) }
    // The update lambda never sets scaleType, so keying on contentScale makes a new view when it
    // changes.
    key(contentScale) {
        AndroidView(
            factory = factory,
            modifier = modifier,
            update = update
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.NinePatchImageContent(
    density: Density,
    drawRes: Int,
    resources: Resources,
    theme: Resources.Theme,
    drawableState: MutableState<NinePatchDrawable?>
) {
    if (drawableState.value == null) {
        // A resource that is not a NinePatchDrawable casts to null, nothing is drawn, and the load
        // is tried again on the next recomposition.
        drawableState.value = ResourcesCompat.getDrawable(resources, drawRes, theme) as? NinePatchDrawable
    }
    val drawable = drawableState.value ?: return
    // Pixel size comes from the max constraints; for example, 120.dp at density 2.5 gives 300 px.
    val width = with(density) { maxWidth.roundToPx() }
    val height = with(density) { maxHeight.roundToPx() }
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawIntoCanvas {
            // Bounds are set inside the draw block, so the nine-patch stretches over the full
            // constraint area on every frame.
            drawable.setBounds(0, 0, width, height)
            drawable.draw(it.nativeCanvas)
        }
    }
}

private fun ninePatchImageByAndroidViewFactory(contentScale: ContentScale, drawRes: Int, matchParentSize: Boolean): (Context) -> ImageView = { context ->
    ImageView(context).apply {
        // Crop, Fit, Inside and None map to matching scale types; FillBounds and any other value
        // stretch with FIT_XY.
        scaleType = when (contentScale) {
            ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
            ContentScale.Fit -> ImageView.ScaleType.FIT_CENTER
            ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
            ContentScale.None -> ImageView.ScaleType.CENTER
            else -> ImageView.ScaleType.FIT_XY
        }
        setImageResource(drawRes)
        if (matchParentSize) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}

private fun ninePatchImageByAndroidViewUpdate(drawRes: Int, matchParentSize: Boolean): (ImageView) -> Unit = { view ->
    view.setImageResource(drawRes)
    if (matchParentSize) {
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
