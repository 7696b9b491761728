/*
 * A dialog configure that isn't cancelable, reports itself as a watch-ad configure, and draws
 * nothing in its watch compose slot.
 */
package com.melritor.lock_new

import androidx.compose.runtime.Composable

import com.melritor.lock_new.base.ComposeConfigureDialog

class NoWatchConfigure:ComposeConfigureDialog() {

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isWatchAdConfigure(): Boolean {
        return true
    }

    @Composable
    override fun initWatchCompose(onFirstAction: () -> Unit, onSecondAction: () -> Unit) {

    }
}
