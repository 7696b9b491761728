/*
 * Assembles an ExecutorFactory from four injected providers. Each get call pulls a value from
 * every provider at that moment and builds a new factory, so no instance is cached here. The
 * settings provider's result is cast to SettingsStore, and a different type throws
 * ClassCastException.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Executor;

public final class ExecutorFactoryProvider implements mp0 {
  public final ListProvider<Executor> executorProvider;
  public final ListProvider<TaskDao> helperProvider;
  public final SettingsStoreFactory settingsProvider;
  public final ListProvider<SessionStore> sessionProvider;
  
  @Override
  public final Object get() {
	  ExecutorFactory appStartTrace=new ExecutorFactory(this.executorProvider.get(),this.helperProvider.get(),
                                    (SettingsStore) this.settingsProvider.get(),this.sessionProvider.get());
	  return appStartTrace;
  }
  
  public ExecutorFactoryProvider(ListProvider<Executor> executorProvider, ListProvider<TaskDao> helperProvider, SettingsStoreFactory settingsProvider, ListProvider<SessionStore> sessionProvider) {
	  this.executorProvider = executorProvider;
	  this.helperProvider = helperProvider;
      this.settingsProvider = settingsProvider;
	  this.sessionProvider = sessionProvider;
  }
}
