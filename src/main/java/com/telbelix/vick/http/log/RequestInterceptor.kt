/*
 * Runs for every call; an exception from proceed propagates, so neither the response log nor the
 * handler runs.
 */
package com.telbelix.vick.http.log

import com.telbelix.vick.http.GlobalHttpHandler
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Network interceptor: logs requests and responses as [Level] says, then lets the
 * [GlobalHttpHandler] see each response.
 */
class RequestInterceptor @Inject constructor(
    private val printer: FormatPrinter,
    private val handler: GlobalHttpHandler,
    private val printLevel: Level
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // REQUEST or ALL log the request; any other level skips it.
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            printer.printRequest(request)
        }
        // nanoTime is monotonic, so wall-clock changes cannot distort the measured time.
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            // For example, 35,000,000 ns elapsed converts to 35 ms.
            printer.printResponse(response, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start))
        }
        // Whatever the handler returns replaces the response for later code.
        return handler.onHttpResultResponse(chain, response)
    }
}
