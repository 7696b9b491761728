/*
 * Returns a new ZipAndNetworkHelper built with 6 on every annotationType call.
 */
package com.gardebex.free_diy.view;

public final class RequestFactory implements AnnotationProvider {
    @Override
    public final AnnotationInterceptor<?> annotationType() {
        return new ZipAndNetworkHelper(6);
    }
}
