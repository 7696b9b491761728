/*
 * Draws a dashed rounded-rectangle outline over a composable's content: the extension passes the
 * settings to a draw lambda that first draws the content and then strokes the outline across the
 * whole draw area, so the border sits on top.
 */
package com.melritor.compoent

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

fun Modifier.dashedBorder(color: Color, width: Float, radius: Float): Modifier =
    drawWithContent(DashedBorderDrawLambda(width, radius, color))

private class DashedBorderDrawLambda(
    private val strokeWidth: Float, // 虚线的宽度
    private val cornerRadius: Float,//圆角
    private val color: Color, // 虚线的颜色
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        //绘制内容
        drawScope.drawContent()
        //虚线
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(strokeWidth * 2, 3f), phase = 0f)
        val stroke = Stroke(strokeWidth, pathEffect = pathEffect)
        val cornerR = CornerRadius(cornerRadius, cornerRadius)
        drawScope.drawRoundRect(color, cornerRadius = cornerR, style = stroke)
    }

}
