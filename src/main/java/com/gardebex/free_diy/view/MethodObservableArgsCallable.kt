/*
 * Calls a service method by reflection with the stored arguments and returns the result as an
 * Observable. The service is fetched from the handler at the time call() runs.
 */
package com.gardebex.free_diy.view

import io.reactivex.Observable
import java.lang.reflect.Method
import java.util.concurrent.Callable

class MethodObservableArgsCallable(
    @JvmField val method: Method,
    @JvmField val serviceHolder: RetrofitServiceProxyHandler,
    @JvmField val args: Array<Any?>
) : Callable<Observable<*>> {

    override fun call(): Observable<*> {
        val service = serviceHolder.getService()
        // The spread operator passes each array element as a separate argument.
        val obj = method.invoke(service, *args)
        return obj as Observable<*>
    }
}
