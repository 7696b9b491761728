/*
 * Forwards a readiness flag. False fetches h from the wrapped mr0 and calls b(), and true does
 * nothing.
 */
package com.gardebex.free_diy.view;

public final class MrCallbackAdapter implements mr0.a_2 {
  public final mr0 onCallback;
  
  @Override
  public final void a(boolean isReady) {
     mr0 this_ = onCallback;
	  if (!isReady)this_.h.get().b();
	 else this_.getClass();
  }
  
  public MrCallbackAdapter(mr0 onCallback) {
	  this.onCallback = onCallback;
  }
}
