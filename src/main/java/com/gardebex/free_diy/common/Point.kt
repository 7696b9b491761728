/*
 * Pairs a grid cell with the colour stored as its old one.
 */
package com.gardebex.free_diy.common

import androidx.annotation.Keep
import com.gardebex.free_diy.bean.DiyBox

@Keep
data class Point(
    var pointOldColor: Int,
    val box: DiyBox
)
