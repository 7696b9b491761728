/*
 * Supplies this provider's annotation interceptor: each call returns a new DefaultPool built with
 * the argument 1, and calls share nothing.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public final class DefaultPoolFactory implements AnnotationProvider {
   @Override
   public final AnnotationInterceptor<?> annotationType() {
      return new DefaultPool(1);
   }
}
