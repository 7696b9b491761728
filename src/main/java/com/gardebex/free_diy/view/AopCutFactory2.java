/*
 * Returns a new com.flyjingfish.android_aop_core.cut.b instance on each annotationType call.
 */
package com.gardebex.free_diy.view;

public final class AopCutFactory2 implements AnnotationProvider {
   @Override public final AnnotationInterceptor<?> annotationType() {
      return new com.flyjingfish.android_aop_core.cut.b();
   }
}
