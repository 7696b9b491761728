package com.gardebex.free_diy.common

import androidx.annotation.Keep

/**
 * 用于描述填色步骤的数据结构
 * 
 * @property indices 本步骤涉及的方块索引数组
 * @property oldColors 本步骤中对应方块的原始颜色值
 * @property stepColor 本次填色操作所使用的颜色值
 * @property isBucket 本步骤是否为油漆桶填色；true代表使用油漆桶工具，否则为其他工具
 */
@Keep
data class Step(
    val indices: IntArray,      // 本步骤涉及的方块索引
    val oldColors: IntArray,    // 对应方块的原始颜色
    var stepColor: Int,         // 本次操作使用的颜色
    val isBucket: Boolean       // 是否为油漆桶工具
) {
    /**
     * 返回描述本步骤的字符串
     * 
     * @return 包含步骤详细信息的字符串
     */
    override fun toString(): String {
        // Arrays are printed with contentToString because the data class's generated toString
        // would show only array identity hashes; equals and hashCode still compare the arrays by
        // reference.
        return "Step(indices=${indices.contentToString()}, " +
                "oldColors=${oldColors.contentToString()}, " +
                "stepColor=$stepColor, " +
                "isBucket=$isBucket)"
    }
}
