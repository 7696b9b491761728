package com.gardebex.free_diy.view

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the billing client runs on: purchase updates are collected on the main thread,
 * receipts are verified over the network off it.
 */
object CoroutineDispatchers {
    val collectDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main
    val verifyDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
}
