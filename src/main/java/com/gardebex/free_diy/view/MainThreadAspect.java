/*
 * Interceptor for methods annotated @MainThread. On the main looper it runs the call at once and
 * returns its result; on any other thread it posts a task wrapping the call to the main-thread
 * executor and returns null straight away.
 */
package com.gardebex.free_diy.view;

import android.os.Looper;

import com.flyjingfish.android_aop_core.annotations.MainThread;
import com.flyjingfish.android_aop_core.utils.AppExecutors;

import java.lang.annotation.Annotation;

public final class MainThreadAspect implements AnnotationInterceptor<MainThread> {
    @Override
    public final Object invoke2(ProceedingCall proceedingCall, Annotation annotation) throws Throwable {
        Intrinsics.checkNotNullParameter((MainThread) annotation, "anno");
        Object result;
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            result = proceedingCall.proceed();
        } else {
            AppExecutors.mainThread().execute(new DeferredTask4(proceedingCall, 2));
            result = null;
        }
        return result;
    }
}
