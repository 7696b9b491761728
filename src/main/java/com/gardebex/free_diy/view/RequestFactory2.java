/*
 * An AnnotationProvider whose annotationType returns a new AnalyticsHelper built with 0 on every
 * call, never a shared instance.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class RequestFactory2 implements AnnotationProvider {
    @Override // com.gardebex.free_diy.view.AnnotationProvider
    public final AnnotationInterceptor<?> annotationType() {
        return new AnalyticsHelper(0);
    }
}
