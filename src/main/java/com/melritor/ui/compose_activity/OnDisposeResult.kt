/*
 * When disposed, runs the optional callback only while the shared flag is still false; a true flag
 * or a null callback skips it.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class OnDisposeResult(private val callback: (() -> Unit)?, private val state: MutableState<Boolean>) :
    DisposableEffectResult {
    override fun dispose() {
        if (!state.value) callback?.invoke()
    }
}
