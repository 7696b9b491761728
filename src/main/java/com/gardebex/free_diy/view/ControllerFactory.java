/*
 * AnnotationProvider whose annotationType returns a new RectBatchRenderer on each call.
 */
package com.gardebex.free_diy.view;

public final class ControllerFactory implements AnnotationProvider {
    @Override
    public final AnnotationInterceptor<?> annotationType() {
        return new RectBatchRenderer();
    }
}
