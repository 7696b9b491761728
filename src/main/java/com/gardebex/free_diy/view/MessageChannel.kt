/*
 * Declares the receive side of a channel: suspending and non-blocking receives, iteration,
 * cancellation, and select clauses, with separate variants that may produce null.
 */
package com.gardebex.free_diy.view

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.selects.SelectClause1

interface  MessageChannel<E> {

    suspend fun receiveSuspending(): E

    fun poll():E?

    /**
     *@return the channel's iterator [ChannelIterator].
     */
    operator fun iterator(): ChannelIterator<E>

    /**
     * 协程的取消
     */
    fun cancel(cause: CancellationException?)

    open suspend fun receiveOrNullSuspending():E?

    fun onReceiveClause():SelectClause1<E>

    fun onReceiveOrNullClause():SelectClause1<E?>
}
