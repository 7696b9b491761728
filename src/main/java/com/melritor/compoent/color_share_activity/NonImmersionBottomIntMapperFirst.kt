/*
 * Identity mapping for integers: every input is returned unchanged.
 */
package com.melritor.compoent.color_share_activity

object NonImmersionBottomIntMapperFirst : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
