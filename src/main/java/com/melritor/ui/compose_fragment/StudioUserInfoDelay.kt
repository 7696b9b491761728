/*
 * Suspends the calling coroutine for 3000 ms without blocking its thread.
 */
package com.melritor.ui.compose_fragment

import kotlinx.coroutines.delay

private suspend fun studioUserInfoDelay() {
    delay(3000L)
}
