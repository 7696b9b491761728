/*
 * Declares one method that returns an interceptor typed to an annotation.
 */
package com.gardebex.free_diy.view;

import java.lang.annotation.Annotation;

public interface AnnotationProvider {
    AnnotationInterceptor<? extends Annotation> annotationType();
}
