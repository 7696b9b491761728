package com.melritor.utils.kotlin_utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

sealed class TimerState {
    object Idle : TimerState()
    object Stopped : TimerState()
    data class Running(val hours: Int, val minutes: Int, val seconds: Int, val millis: Int) : TimerState()
}

/**
 * The one countdown the premium pages show (the retain offer's window): runCountdown ticks it, the
 * pages read it.
 */
object CountdownHolder {
    private val scope = MainScope()
    val state = MutableStateFlow<TimerState>(TimerState.Idle)
    val countdown: StateFlow<TimerState> get() = state
    val timerState: StateFlow<TimerState> get() = state
    var job: Job? = null

    fun start(totalMillis: Long) {
        job?.cancel()
        job = scope.launch { runCountdown(totalMillis, 1000L) }
    }
}
