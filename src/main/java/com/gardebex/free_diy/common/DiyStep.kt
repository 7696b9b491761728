package com.gardebex.free_diy.common

/**
 * 记录一个填色步骤数据
 * @param nodes 填色的数据点
 * @param colorIndex 填色的颜色
 * @param isBucket 是否桶工具填的色
 */
data class DiyStep(var nodes: List<Int> = ArrayList(), var colorIndex: Int = 0, var isBucket: Boolean = false)
