/*
 * The no-argument variant: each call fetches the service, invokes method on it and casts the
 * result to Observable.
 */
package com.gardebex.free_diy.view

import io.reactivex.Observable
import java.lang.reflect.Method
import java.util.concurrent.Callable

class MethodObservableCallable(
    @JvmField val method: Method,
    @JvmField val serviceHolder: RetrofitServiceProxyHandler
) : Callable<Observable<*>> {

    override fun call(): Observable<*> {
        val obj = method.invoke(serviceHolder.getService())
        return obj as Observable<*>
    }
}
