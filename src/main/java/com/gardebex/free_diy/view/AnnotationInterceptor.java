/*
 * Contract for handling a ProceedingCall around a given annotation.
 */
package com.gardebex.free_diy.view;

import java.lang.annotation.Annotation;

public interface AnnotationInterceptor<T extends Annotation> {
    Object invoke2(ProceedingCall call, Annotation annotation) throws Throwable;
}
