package com.gardebex.free_diy.view

import okhttp3.Response
import okhttp3.sse.EventSource

/**
 * What SseClientManager reports of one server-sent event stream.
 */
interface SseListener {
    fun onOpen(eventSource: EventSource, response: Response)

    fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String)

    fun onClosed(eventSource: EventSource)

    /**
     * No event for 30 s after the stream opened or since the last event; the stream is closed next.
     */
    fun onHeartbeatTimeout(eventSource: EventSource)

    fun onFailure()
}
