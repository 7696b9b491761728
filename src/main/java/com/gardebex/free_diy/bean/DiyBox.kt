/*
 * One grid cell: its real and drawn colour, its row-major index, and its rectangles on the board
 * and the thumbnail.
 */
package com.gardebex.free_diy.bean

import android.graphics.Rect

data class DiyBox(
    var mColor: Int, //真实颜色
    var mDrawColor: Int = mColor, //画的颜色
    val mColorIndex: Int,
    var mColorRect: Rect, //颜色整体的矩形
    var mSmallColorRect: Rect, //颜色小的矩形
    val xIndex: Int,
    val yIndex: Int,
)
