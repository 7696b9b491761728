/*
 * Routes an uncaught coroutine exception to the handler found in the context. It falls back to
 * EventTypes when no handler is present or when that handler throws.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptions {
   public static final void handleUncaught(CoroutineContext ctx, Throwable ex) {
      try {
         Plugin handler = ctx.get(Plugin.Key.KEY);
         if(handler != null) {
            handler.handleException(ctx, ex);
            return;
         }
      } catch (Throwable handlerError) {
         // On a handler failure, the original exception is added as suppressed to a new wrapper,
         // unless the handler rethrew that same throwable.
         if(ex != handlerError) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
            AssertUtils.addSuppressed(wrapped, ex);
            ex = wrapped;
         }

         EventTypes.handleCoroutineException(ctx, ex);
         return;
      }

      EventTypes.handleCoroutineException(ctx, ex);
   }
}
