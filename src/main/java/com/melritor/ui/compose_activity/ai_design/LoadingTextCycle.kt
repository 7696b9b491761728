package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Moves to the next of the three loading texts every 9 seconds.
suspend fun loadingTextCycle(loadingTextPairIndex: MutableState<Int>) {
    // The first switch waits a full 9 seconds, so index 0 shows as long as the others.
    delay(9000)
    while (true) {
        // Modulo 3 wraps the index back to 0, e.g. 2 becomes 0.
        loadingTextPairIndex.value = (loadingTextPairIndex.value + 1) % 3
        delay(9000)
    }
}
