/*
 * A no-argument callback that flips the wrapped Boolean state each time it is invoked, so true
 * becomes false and false becomes true.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableState

internal class FeedBackFlagToggle5(
    private val flag: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        flag.value = !flag.value
    }
}
