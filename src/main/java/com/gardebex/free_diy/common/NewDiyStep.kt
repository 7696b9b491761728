/*
 * Holds one edit's cell indices, a colour index and a bucket flag.
 */
package com.gardebex.free_diy.common

import androidx.annotation.Keep

@Keep
data class NewDiyStep(
    var nodes: List<Int> = mutableListOf(),
    var colorIndex: Int = 0,
    var isBucket: Boolean = false
)
