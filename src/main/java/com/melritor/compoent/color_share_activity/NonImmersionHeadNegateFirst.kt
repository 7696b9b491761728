/*
 * Singleton (Int) -> Int that negates its argument; Int.MIN_VALUE overflows to itself.
 */
package com.melritor.compoent.color_share_activity

////////// ColorShareActivity Helpers
internal object NonImmersionHeadNegateFirst : (Int) -> Int {
    override fun invoke(value: Int) = -value
}
