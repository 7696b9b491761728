/*
 * Returns a newly created annotation interceptor instance each time annotationType is called.
 */
package com.gardebex.free_diy.view;

public final class AopCutFactory implements AnnotationProvider {
    @Override
    public final AnnotationInterceptor<?> annotationType() {
        return new com.flyjingfish.android_aop_core.cut.d();
    }
}
