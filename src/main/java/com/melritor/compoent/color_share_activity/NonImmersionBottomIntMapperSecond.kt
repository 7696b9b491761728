/*
 * Returns its integer argument as is, an identity mapping.
 */
package com.melritor.compoent.color_share_activity

object NonImmersionBottomIntMapperSecond : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
