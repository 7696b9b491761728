/*
 * Merges bursts of change notifications into one run of action. It fires once notifications pause
 * for the debounce window, or at most 8000 ms after the first call of a burst. One timer job per
 * burst polls the shared fireAt, then launches action under the mutex.
 */
package com.melritor.utils.kotlin_utils

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.min

class DebounceWithMaxWaitScheduler(
    private val scope: CoroutineScope,
    private val action: suspend () -> Unit
) {
    private val mutex = Mutex()

    private var job: Job? = null
    private var firstRequestAt = 0L
    private var fireAt = 0L

    fun notifyChanged(debounceMs: Long? = null) {
        val now = SystemClock.elapsedRealtime()
        if (firstRequestAt == 0L) firstRequestAt = now

        val debounceAt = now + (debounceMs ?: 1500L)
        val maxAt = firstRequestAt + 8000L
        // With a call at 0 and one every 1000 ms, at 7000 debounceAt is 8500 but maxAt is 8000, so
        // it fires at 8000.
        fireAt = min(debounceAt, maxAt)

        if (job?.isActive == true) return

        job = scope.launch {
            // Re-reads fireAt on each pass, since calls made during delay can move it.
            while (true) {
                val delta = fireAt - SystemClock.elapsedRealtime()
                if (delta <= 0) break
                delay(delta)
            }

            // Reset before firing so that calls during action start a new burst.
            firstRequestAt = 0L
            fireAt = 0L

            fire()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
        firstRequestAt = 0L
        fireAt = 0L
    }

    private fun fire() {
        scope.launch {
            mutex.withLock {
                action.invoke()
            }
        }
    }
}
