/*
 * Builds a new ContextComponent on each get call, pairing the context held by the context holder
 * with the dependencies from the config factory. Nothing is cached, so every call asks the factory
 * again.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public final class ContextScopedProvider implements InstanceProvider {
   public final AppContextHolder contextProvider;
   public final ContextBoundFactory configProvider;

   public ContextScopedProvider(AppContextHolder contextProvider, ContextBoundFactory configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      Context context = (Context) this.contextProvider.instance;
      Object config = this.configProvider.get();
      return new ContextComponent(context, (ShareDependencies) config);
   }
}
