/*
 * Extends AbstractCoroutineContextElement with the CoroutineExceptionHandler key. handleException,
 * from Plugin, writes each exception's toString(), its class and message, to the billing logger
 * and does not rethrow.
 */
package app.billing

import com.billing.pay.utils.BillingUtils
import com.gardebex.free_diy.view.Plugin
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 支付协程的异常处理：记录失败，不让异常结束应用
 */
class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), Plugin {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        BillingUtils.getLogger().error(exception.toString())
    }
}
