/*
 * Provider whose get returns the shared GlobalHttpHandler.Holder.INSTANCE on every call.
 */
package com.gardebex.free_diy.view;

public final class SingletonProvider implements DaggerProvider {
   @Override public final Object get() {
      return GlobalHttpHandler.Holder.INSTANCE;
   }
}
