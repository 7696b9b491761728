package com.melritor.utils.kotlin_utils

import kotlinx.coroutines.delay

// Publishes the remaining time every interval until it runs out, then marks the countdown finished
suspend fun runCountdown(totalMillis: Long, interval: Long) {
    var remaining = totalMillis
    // Runs while remaining is zero or more, so the final tick publishes zero: 2500 ms at 1000 ms
    // steps shows 2.5, 1.5, 0.5 seconds.
    while (remaining >= 0) {
        val h = (remaining / 3_600_000).toInt()
        val m = ((remaining % 3_600_000) / 60_000).toInt()
        val s = ((remaining % 60_000) / 1_000).toInt()
        val ms = (remaining % 1_000).toInt()

        CountdownHolder.state.value = TimerState.Running(h, m, s, ms)

        delay(interval)
        remaining -= interval
    }
    // Cancels the stored job before clearing it.
    CountdownHolder.job?.cancel()
    CountdownHolder.job = null
    CountdownHolder.state.value = TimerState.Stopped
}
