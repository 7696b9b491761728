package com.gardebex.free_diy.view;

/**
 * Provides {@link MainThreadAspect} instances.
 */
public final class MainThreadAspectFactory implements AnnotationProvider {

    /**
     * Returns a new MainThreadAspect instance.
     *
     * @return new MainThreadAspect instance
     */
    @Override
    public AnnotationInterceptor<?> annotationType() {
        return new MainThreadAspect();
    }
}
