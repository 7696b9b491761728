package com.telbelix.vick.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sees every request before it is sent and every response before the caller gets it.
 */
interface GlobalHttpHandler {
    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request

    fun onHttpResultResponse(chain: Interceptor.Chain, response: Response): Response

    companion object {
        /** Passes requests and responses through unchanged. */
        @JvmField
        val EMPTY: GlobalHttpHandler = object : GlobalHttpHandler {
            override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request = request

            override fun onHttpResultResponse(chain: Interceptor.Chain, response: Response): Response = response
        }
    }
}
