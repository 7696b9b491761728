/*
 * Runs second-by-second countdowns on the process-wide lifecycle scope. Each tracked task in the
 * tasks map publishes its progress by writing to its own state flow. createTemporaryCountdown
 * instead returns a cold flow that is not tracked. A process lifecycle observer cancels the
 * tracked coroutines when the app stops and restarts them when it starts again: absolute tasks are
 * recomputed from their target time, and relative ones resume from their saved remaining count.
 */
package com.melritor.utils.kotlin_utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gardebex.free_diy.view.CountdownType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object CountdownManager {

    /**
     * Tied to the process lifecycle, so coroutines launched here outlive any single screen.
     */
    private val scope = ProcessLifecycleOwner.get().lifecycleScope

    private val tasks = mutableMapOf<String, CountdownTask>()

    init {
        val lifecycleOwner = ProcessLifecycleOwner.get()

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Relaunches every task still in the map. An absolute task counts the time spent
            // stopped, while a relative task does not.
            override fun onStart(owner: LifecycleOwner) {
                tasks.values.forEach { task ->
                    when (task.type) {
                        CountdownType.ABSOLUTE_TIME -> restartAbsoluteTask(task)
                        CountdownType.RELATIVE_TIME -> restartRelativeTask(task)
                    }
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // 取消所有协程
                tasks.values.forEach { task ->
                    task.job?.cancel()

                    when (task.type) {
                        CountdownType.ABSOLUTE_TIME -> {
                            task.job = null
                        }

                        CountdownType.RELATIVE_TIME -> {
                            // the remaining seconds are kept so restartRelativeTask can continue from them
                        }
                    }
                }
            }
        })
    }

    /**
     * Each collector gets its own countdown, and nothing is stored, so it is not paused or resumed
     * with the app lifecycle.
     */
    fun createTemporaryCountdown(type: CountdownType, targetTime: Long, seconds: Long): Flow<CountdownState> = flow {
        when (type) {
            CountdownType.ABSOLUTE_TIME -> {
                while (true) {
                    // Integer division truncates, so 2500 ms left shows 2, and anything under 1000
                    // ms is 0, which makes Finished arrive up to a second before targetTime.
                    val current = ((targetTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0L)
                    emit(if (current > 0) CountdownState.Running(current) else CountdownState.Finished)
                    if (current <= 0) break
                    // wait until the next whole second
                    delay(1000 - System.currentTimeMillis() % 1000)
                }
            }

            CountdownType.RELATIVE_TIME -> {
                var current = seconds
                // With seconds = 3 this emits Running 3, 2, 1 and 0, then Finished one tick after
                // 0. A negative start goes straight to Finished.
                while (current >= 0) {
                    emit(CountdownState.Running(current))
                    delay(1000 - System.currentTimeMillis() % 1000)
                    current--
                }
                emit(CountdownState.Finished)
            }
        }
    }

    /**
     * targetTime, in epoch milliseconds, is read only by absolute tasks, and remaining only by
     * relative ones.
     */
    data class CountdownTask(
        var id: String,
        var type: CountdownType,
        var scopeType: String? = null,
        var targetTime: Long = 0,
        var remaining: Long = 0,
        var stateFlow: MutableStateFlow<CountdownState>,
        var job: Job? = null
    )

    private fun restartAbsoluteTask(task: CountdownTask) {
        startCountdown(task, task.id)
    }

    private fun restartRelativeTask(task: CountdownTask) {
        task.job = scope.launch {
            runRelativeTask(task)
            tasks.remove(task.id)
        }
    }

    private fun startCountdown(task: CountdownTask, id: String) {
        val type = task.type
        // Cancelling any earlier job keeps one coroutine writing to this task's state flow.
        task.job?.cancel()
        task.job = scope.launch {
            when (type) {
                CountdownType.ABSOLUTE_TIME -> runAbsoluteTask(task)
                CountdownType.RELATIVE_TIME -> runRelativeTask(task)
            }
            // Reached only when the countdown runs to Finished. A cancel throws out of delay
            // first, so a task stopped by onStop stays in the map for the next onStart.
            tasks.remove(id)
        }
    }

    private suspend fun runAbsoluteTask(task: CountdownTask) {
        while (true) {
            val current = ((task.targetTime - System.currentTimeMillis()) / 1000).coerceAtLeast(0L)
            task.stateFlow.value = if (current > 0) CountdownState.Running(current) else CountdownState.Finished
            if (current <= 0) break
            // Sleeps until the next wall-clock second, so at 12.400 s it waits 600 ms, which keeps
            // ticks aligned even after a late pass.
            delay(1000 - System.currentTimeMillis() % 1000)
        }
    }

    private suspend fun runRelativeTask(task: CountdownTask) {
        var current = task.remaining
        // remaining is written after the decrement, so a cancel during delay leaves it at the last
        // value shown, and that value is shown again on resume.
        while (current >= 0) {
            task.stateFlow.value = CountdownState.Running(current)
            delay(1000 - System.currentTimeMillis() % 1000)
            current--
            task.remaining = current
        }
        task.stateFlow.value = CountdownState.Finished
    }
}
