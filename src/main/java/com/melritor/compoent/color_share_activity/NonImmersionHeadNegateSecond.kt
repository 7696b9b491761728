/*
 * Negates its Int argument, so 8 becomes -8; Int.MIN_VALUE stays unchanged.
 */
package com.melritor.compoent.color_share_activity

////////// ColorShareActivity Helpers
internal object NonImmersionHeadNegateSecond : (Int) -> Int {
    override fun invoke(value: Int) = -value
}
