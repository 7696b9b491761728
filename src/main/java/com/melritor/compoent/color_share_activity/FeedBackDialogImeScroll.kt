/*
 * Waits 500 ms, then copies the keyboard visibility into the delayed flag and, if the keyboard is
 * shown, animates the list forward by 1000 pixels on the main dispatcher.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun scrollListWhenImeVisible(
    imeIsVisible: State<Boolean>,
    delayedImeVisible: MutableState<Boolean>,
    listState: LazyListState,
) {
    // Visibility is read only once, after this pause, so any change during the wait shows up only
    // in that single read.
    delay(500)

    if (imeIsVisible.value) {
        delayedImeVisible.value = true

        withContext(Dispatchers.Main) {
            with(listState) {
                animateScrollBy(1000f)
            }
        }
    } else {
        delayedImeVisible.value = false
    }
}
