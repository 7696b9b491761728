/*
 * Adapts a Glide GifDrawable to a Compose Painter so its frames show up in Compose. start makes
 * the painter the drawable's callback and starts playback; each frame invalidation bumps a state
 * counter that onDraw reads, which makes Compose redraw. onDispose stops the drawable and detaches
 * the callback, so it should follow start.
 */
package com.melritor.compoent

import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.load.resource.gif.GifDrawable

class GifDrawablePainter(
    var drawable : GifDrawable?
): Painter(), Drawable.Callback {

    /**
     * Its value is used only in onDraw's check, so reading it there ties each draw to this state.
     */
    private val invalidateCount = mutableStateOf(0)
    private val paint = androidx.compose.ui.graphics.Paint()
        .asFrameworkPaint()
        .apply {
            isAntiAlias = true
            color = android.graphics.Color.TRANSPARENT
        }

    /**
     * Falls back to Size.Zero when no drawable is set.
     */
    override val intrinsicSize: Size
        get() = drawable?.run {
            Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
        } ?: Size.Zero

    override fun invalidateDrawable(who: Drawable) {
        // Changing the counter invalidates any draw that read it, so the next GIF frame gets
        // painted.
        invalidateCount.value++
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) = Unit

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit

    fun start() {
        drawable?.callback = this
        drawable?.start()
    }

    fun onDispose() {
        drawable?.stop()
        drawable?.callback = null
    }

    override fun DrawScope.onDraw() {
        //  标记重绘
        if (invalidateCount.value >= 0) {
            drawable?.let { drawable ->
                drawIntoCanvas { canvas ->
                    val nativeCanvas = canvas.nativeCanvas
                    nativeCanvas.drawPaint(paint)
                    drawable.run {
                        // Bounds are reset on each draw to the current draw size, so the GIF is
                        // scaled to fill it.
                        setBounds(0, 0, this@onDraw.size.width.toInt(), this@onDraw.size.height.toInt())
                        draw(nativeCanvas)
                    }
                }
            }
        }
    }

}
