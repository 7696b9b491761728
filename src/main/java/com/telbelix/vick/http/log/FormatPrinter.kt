/*
 * Defines the two log calls RequestInterceptor makes around each exchange, with a logcat default.
 */
package com.telbelix.vick.http.log

import android.util.Log
import okhttp3.Request
import okhttp3.Response

/**
 * Writes the network log lines.
 */
interface FormatPrinter {
    fun printRequest(request: Request)

    /**
     * tookMs is the time from sending to getting the response, in milliseconds.
     */
    fun printResponse(response: Response, tookMs: Long)

    companion object {
        /** Prints to logcat under the tag "HttpLog". */
        @JvmField
        val DEFAULT: FormatPrinter = object : FormatPrinter {
            override fun printRequest(request: Request) {
                // A line such as "--> GET" followed by the full url.
                Log.d("HttpLog", "--> ${request.method} ${request.url}")
            }

            override fun printResponse(response: Response, tookMs: Long) {
                // A line such as "<-- 200", the url and "(35ms)".
                Log.d("HttpLog", "<-- ${response.code} ${response.request.url} (${tookMs}ms)")
            }
        }
    }
}
