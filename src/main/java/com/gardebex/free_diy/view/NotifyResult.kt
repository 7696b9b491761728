package com.gardebex.free_diy.view

/**
 * Outcome of reporting award notifications to the server: accepted, refused with the server's
 * code, not reached, or failed before the request was sent.
 */
sealed class NotifyResult {
    object Success : NotifyResult()

    data class ServerError(val code: String?) : NotifyResult()

    object NetworkError : NotifyResult()

    object Failure : NotifyResult()
}
