/*
 * Returns a new interceptor instance from the AOP core library on each call to annotationType.
 */
package com.gardebex.free_diy.view;

public final class CutFactory implements AnnotationProvider {
    @Override
    public AnnotationInterceptor<?> annotationType() {
        return new com.flyjingfish.android_aop_core.cut.a_2();
    }
}
