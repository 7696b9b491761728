/*
 * Callback that ignores its Float argument, hides the item by clearing isVisible, then runs
 * onFinished.
 */
package com.melritor.ui.compose_activity

import androidx.compose.runtime.MutableState

internal class MoreItemClaimScaleLambda(
    private val onFinished: () -> Unit,
    private val isVisible: MutableState<Boolean>,
) : (Float) -> Unit {
    override fun invoke(arg: Float) {
        isVisible.value = false
        onFinished()
    }
}
