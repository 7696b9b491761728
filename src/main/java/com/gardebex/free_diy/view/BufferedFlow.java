/*
 * Flow type that can be rebuffered with a context, capacity and overflow policy. A
 * default-argument helper fills in missing arguments from a bitmask before delegating to buffer.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract interface BufferedFlow<T> extends ms0<T> {
  public abstract ms0<T> buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
  
  public static final class DefaultImpls {
    public static ms0 buffer$default(BufferedFlow bufferedFlow, BaseDispatcher context, int capacity, BufferOverflow onBufferOverflow, int type) {
      CoroutineContext coroutineContext = context;
      if ((type&1) != 0) coroutineContext = EmptyCoroutineContext.INSTANCE;
      // Bit 1 resets the context, bit 2 the capacity and bit 4 the policy; type 6 keeps the given
      // context, uses -3 and SUSPEND.
      if ((type&2) != 0) capacity = -3;
      if ((type&4) != 0) onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
      return bufferedFlow.buffer(coroutineContext, capacity, onBufferOverflow);
    }
  }
}
