/*
 * Keeps one Server-Sent Events connection over an OkHttp POST and uses coroutine timers in place
 * of socket read timeouts. startListening first tears down any earlier connection, builds the
 * client once and starts a 15-second connect timer. Opening the stream or receiving an event
 * cancels that timer and restarts a 30-second heartbeat timer. When a timer expires, the listener
 * is notified and the connection is dropped. A generation counter and the manuallyClosed flag stop
 * failures of replaced or deliberately closed connections from reaching the listener.
 */
package com.melritor.http

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.SseListener
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

object SseClientManager {

    private var eventSource: EventSource? = null
    private var manuallyClosed = false
    /**
     * Incremented on each startListening call and captured by that call's callbacks. For example,
     * the first connection captures 1 and a second call makes it 2, so a late failure from the
     * first sees 1 != 2 and stays silent.
     */
    private var generation = 0
    /**
     * Created lazily on the first startListening call and reused, so its timeouts apply to every
     * later connection.
     */
    private var client: OkHttpClient? = null
    private val processScope = ProcessLifecycleOwner.get().lifecycleScope

    private var connectTimeoutJob: Job? = null
    private var heartbeatJob: Job? = null

    // 启动或重启协程性心跳计时器
    private fun startHeartbeatTimer(eventSource: EventSource, listener: SseListener) {
        // Cancelling the previous job leaves only one countdown pending, so each call moves the
        // deadline 30 seconds forward.
        heartbeatJob?.cancel()
        heartbeatJob = processScope.launch {
            delay(30_000)
            if (isActive) {
                AndroidLogger.warn("协程计时器检测到心跳超时！正在关闭连接...")
                withContext(Dispatchers.Main) {
                    // Set before disconnect so that a later onFailure for this connection is not
                    // passed to the listener a second time.
                    manuallyClosed = true
                    listener.onHeartbeatTimeout(eventSource)
                    disconnect()
                }
            }
        }
    }

    fun startListening(
        url: String,
        headers: Map<String, String>,
        body: RequestBody,
        listener: SseListener
    ) {
        disconnect()

        // Reset here because disconnect above sets it to true; otherwise the new connection's
        // failures would be suppressed.
        manuallyClosed = false
        val connectionGeneration = ++generation

        val request = Request.Builder()
            .url(url)
            .addHeader("Accept", "text/event-stream")
            .headers(headers.toHeaders())
            .post(body)
            .build()
        if (client == null) {
            client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS) // 使用协程进行超时控制，禁用底层读取超时
                .retryOnConnectionFailure(false)  // 禁用重试
                .build()
        }

        val factory = EventSources.createFactory(client!!)

        val connectionTimeoutMs = 15_000L
        // Any previous job was already cancelled by disconnect. The four callbacks below cancel
        // this one, and if none arrives within 15 seconds the listener gets onFailure and the
        // connection is torn down.
        connectTimeoutJob = processScope.launch {
            delay(connectionTimeoutMs)
            if (isActive) {
                AndroidLogger.warn("连接建立超时，无网络或服务器不可达")
                withContext(Dispatchers.Main) {
                    manuallyClosed = true
                    IOException("Connection timeout: unable to establish connection within ${connectionTimeoutMs}ms")
                    listener.onFailure()
                    disconnect()
                }
            }
        }

        // Stored so disconnect can cancel it; a non-null value is also what lets disconnect
        // proceed.
        eventSource = factory.newEventSource(request, object : EventSourceListener() {

            override fun onOpen(eventSource: EventSource, response: Response) {
                AndroidLogger.info("SseClient", "sse onOpen: $url")
                // 取消连接超时任务
                connectTimeoutJob?.cancel()
                // 在连接成功打开时，启动心跳计时器
                startHeartbeatTimer(eventSource, listener)
                listener.onOpen(eventSource, response)
            }

            override fun onClosed(eventSource: EventSource) {
                AndroidLogger.info("SseClient", "sse onClosed")
                // 连接关闭时，取消超时计时器
                connectTimeoutJob?.cancel()
                heartbeatJob?.cancel()
                heartbeatJob = null
                listener.onClosed(eventSource)
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                AndroidLogger.info("SseClient", "sse onEvent: $type")
                // 收到事件时，先取消计时器，再重新启动
                connectTimeoutJob?.cancel()
                startHeartbeatTimer(eventSource, listener)
                listener.onEvent(eventSource, id, type, data)
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                heartbeatJob?.cancel()
                heartbeatJob = null
                // 连接失败时，取消超时计时器
                connectTimeoutJob?.cancel()
                // Reports only unplanned failures of the newest connection. A timeout or
                // disconnect sets manuallyClosed, and a newer startListening call changes
                // generation.
                if (!manuallyClosed && connectionGeneration == generation) {
                    AndroidLogger.warn("sse onFailure: ${t?.message}")
                    listener.onFailure()
                }
            }
        })
    }

    /**
     * Calling it when no connection exists does nothing, because it returns as soon as eventSource
     * is null.
     */
    fun disconnect() {
        if (eventSource == null) return
        manuallyClosed = true
        connectTimeoutJob?.cancel()
        connectTimeoutJob = null
        heartbeatJob?.cancel()
        heartbeatJob = null
        eventSource?.cancel()
        eventSource = null
        AndroidLogger.info("SseClient", "sse 手动关闭成功")
    }
}
