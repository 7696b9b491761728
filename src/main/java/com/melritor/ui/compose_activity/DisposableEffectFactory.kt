/*
 * Acts as a Compose DisposableEffect body that ignores the scope and returns an OnDisposeResult
 * with the same callback and state, so the callback runs on dispose only while the state is false.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class DisposableEffectFactory(private val callback: (() -> Unit)?, private val state: MutableState<Boolean>) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return OnDisposeResult(callback, state)
    }
}
