/*
 * Lays out one child per data item from left to right and starts a new row when the next child
 * would pass the maximum width. The measure policy walks the measured children twice with the same
 * wrap test. The first pass only adds up row heights to size the layout, and the second places
 * each child, so the two passes must stay in step. The same 10 dp gap is used between children and
 * between rows.
 */
package com.melritor.compoent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun <T> PullTagLayout(
    data: List<T>,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit
) {
    // roundToPx()作用就是把dp转px，横向和纵向间距共用
    val horMargin = with(LocalDensity.current) { 10.dp.roundToPx() }
    Layout(
        content = {
            data.forEach { content.invoke(it) }
        },
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            //constraints.copy(minWidth = 0)的作用为设置每个子控件最小宽度为0，如果不设置会导致测量结果有误
            val placeables = measurables.map { measurable -> measurable.measure(constraints.copy(minWidth = 0)) }
            //当前行中下一个子控件的横向起点
            var xPos = 0
            //总体高度，先设置为0
            //只需要确定 constraints.maxWidth  宽度即可 ，高度根据每一个子控件的测量。
            var layoutHeight = 0
            var rowHeight = 0
            placeables.forEachIndexed { index, placeable ->
                xPos += placeable.width + horMargin
                rowHeight = maxOf(rowHeight, placeable.height)
                if (index != placeables.size - 1) {
                    // xPos already includes the trailing gap. With maxWidth 100 px, a 10 px gap
                    // and widths 40, 40, 30, xPos is 100 after the second child, and 30 + 100 >
                    // 100 moves the third child to a new row.
                    if (placeables[index + 1].width + xPos > constraints.maxWidth) {
                        xPos = 0
                        // Row height is taken from the tallest child in the row.
                        layoutHeight += (rowHeight + horMargin)
                        rowHeight = 0
                    }
                } else {
                    // The last row adds its height without a trailing gap, and with no children
                    // the height stays 0.
                    layoutHeight += rowHeight
                }
            }

            //我们最终需要在放置的过程中置顶子控件的
            //具体坐标 xPos，yPos
            xPos=0//起点
            var yPos =0
            rowHeight = 0
            layout(constraints.maxWidth,layoutHeight){
                placeables.forEachIndexed { index, placeable ->
                    // 开始放置，其中xPos和yPos相当于每个放置的子控件左上角坐标
                    placeable.placeRelative(x =xPos,y=yPos)
                    //基于当前坐标按行顺序初始化好新的坐标
                    xPos += placeable.width + horMargin
                    rowHeight = maxOf(rowHeight, placeable.height)
                    // This must match the wrap test in the first pass, or children land outside
                    // the reported height.
                    if (index != placeables.size - 1 && placeables[index + 1].width + xPos > constraints.maxWidth) {
                        yPos += rowHeight + horMargin
                        rowHeight = 0
                        xPos = 0
                    }
                }
            }

        },
    )
}
