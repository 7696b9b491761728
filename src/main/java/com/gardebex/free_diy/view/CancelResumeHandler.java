/*
 * A job completion node that, when its job finishes, hands the job to the stored
 * CancellableContinuationImpl through that continuation's r and B methods. invoke adapts the
 * function-style call: it casts the argument to Throwable, runs handle and returns Unit.INSTANCE.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobSupport;

public final class CancelResumeHandler extends JobCompletionNode {

   public final CancellableContinuationImpl<?> continuation;

   public CancelResumeHandler(CancellableContinuationImpl<?> continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void handle(Throwable cause) {
      CancellableContinuationImpl cont = this.continuation;
      JobSupport job = this.getJob();
      cont.B(cont.r(job));
   }

   @Override
   public final Object invoke(Object value) {
      this.handle((Throwable)value);
      return Unit.INSTANCE;
   }
}
