/*
 * Holds process-wide executors, each built by a Kotlin lazy delegate on first use: a single
 * background thread, a fixed pool sized to the CPU count, a concurrent map of scheduled executors
 * keyed by any object, and a main-thread executor. The static accessors return the same instance
 * to every caller, so the executors are shared across the process.
 */
package com.flyjingfish.android_aop_core.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AppExecutors {
    private val mSingleIO = lazy { Executors.newSingleThreadExecutor() }
    private val mPoolIO = lazy {
        // The pool size is read once, at first access. On an 8-core device that gives 8 threads,
        // and further tasks wait in the queue.
        Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors()
        )
    }

    private val mScheduledHandlerMap = lazy { ConcurrentHashMap<Any, Handler>() }
    private val mScheduledExecutorMap = lazy { ConcurrentHashMap<Any, ScheduledExecutorService>() }

    private val mMainThread =
        lazy { MainThreadExecutor() }

    // The library's accessors, which the Java aspects (thread switching, scheduling) call.
    @JvmStatic
    fun singleIO(): ExecutorService = mSingleIO.value

    @JvmStatic
    fun poolIO(): ExecutorService = mPoolIO.value

    @JvmStatic
    fun scheduledExecutorMap(): ConcurrentHashMap<Any, ScheduledExecutorService> = mScheduledExecutorMap.value

    @JvmStatic
    fun mainThread(): Executor = mMainThread.value

    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // When the caller is already on the main looper, the command runs inline and
            // synchronously. From any other thread it is posted to the main queue and runs later.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                handler.post(command)
            } else {
                command.run()
            }
        }
    }
}
