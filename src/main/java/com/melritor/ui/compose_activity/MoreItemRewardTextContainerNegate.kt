/*
 * Singleton mapper from an Int to its negation, so 5 becomes -5.
 */
package com.melritor.ui.compose_activity

internal object MoreItemRewardTextContainerNegate : (Int) -> Int {
    override fun invoke(arg: Int): Int {
        return -arg
    }
}
