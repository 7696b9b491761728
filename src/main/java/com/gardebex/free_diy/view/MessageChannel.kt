package com.gardebex.free_diy.view

import java.util.concurrent.CancellationException

/**
 * Channel receive operations: suspending, non-suspending poll, iteration, and select clauses.
 */
interface  MessageChannel<E> {

    suspend fun receiveSuspending(): E

    fun poll():E?

    /**
     *@return the channel's iterator [MessageIterator].
     */
    operator fun iterator(): MessageIterator<E>

    /**
     * 协程的取消
     */
    fun cancel(cause: CancellationException?)

    /**
     * Suspending receive that can give null instead of an element.
     */
    open suspend fun receiveOrNullSuspending():E?

    fun onReceiveClause():MessageSelectClause

    fun onReceiveOrNullClause():MessageSelectClause
}
