/*
 * Default sends each uncaught coroutine exception's toString to the billing logger, so its stack
 * trace is not logged.
 */
package com.gardebex.free_diy.view

import com.billing.pay.utils.BillingUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Where the billing client's coroutines report their failures.
 */
interface Plugin : CoroutineExceptionHandler {
    /**
     * It is registered under the CoroutineExceptionHandler key, so it replaces any other handler
     * in the same context.
     */
    object Default : AbstractCoroutineContextElement(CoroutineExceptionHandler), Plugin {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            BillingUtils.getLogger().error(exception.toString())
        }
    }
}
