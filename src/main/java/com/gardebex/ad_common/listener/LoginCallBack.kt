package com.gardebex.ad_common.listener

/**
 * Result of a third-party sign-in: the user's name, id and email with the login type, or a failure.
 */
interface LoginCallBack {
    fun onSuccess(name: String, id: String, email: String, type: Int)

    fun onFail()
}
