/*
 * Declares a coroutine context element that can wrap a continuation and later release a wrapped
 * one. Code finds it in a context through the shared Key.INSTANCE.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface CoroutineContinuationInterceptor extends CoroutineContext.Element {
   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);
   void releaseInterceptedContinuation(Continuation<?> continuation);


   final class Key implements CoroutineContext.Key<CoroutineContinuationInterceptor> {
      public static final Key INSTANCE = new Key();
   }
}
