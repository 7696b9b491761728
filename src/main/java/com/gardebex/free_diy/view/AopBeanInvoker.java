/*
 * Proceeds with an intercepted call for the AOP framework. It records the join point's string
 * form, then invokes the target with its stored arguments.
 */
package com.gardebex.free_diy.view;

import com.flyjingfish.android_aop_annotation.utils.AndroidAopBeanUtils;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class AopBeanInvoker extends ProceedingCall implements Proceedable {
    public AopBeanInvoker(Class cls, Object[] objArr, Object obj, boolean z, Method method, ProxyHandler proxyHandler, db dbVar) {
        super(cls, objArr, obj, z, method, proxyHandler, dbVar);
    }

    @Override
    public final Object proceed(ExecutorProvider funJoinPoint) throws Throwable {
        pendingCheck = false;
        AndroidAopBeanUtils.c.put(funJoinPoint.toString(), Boolean.TRUE);
        // Passes a shallow copy, so changes the callee makes to the array do not alter this.args.
        Object[] args = this.args;
        return proceedWith(funJoinPoint, Arrays.copyOf(args, args.length));
    }
}
