/*
 * Creates RecyclerMusicAdapter instances. On each get(), it resolves both the Application and the
 * TaskManager from their providers and passes them to SettingModule.provideAdapter, which builds a
 * new adapter every time. Whether adapters share a TaskManager depends on how that provider is
 * bound.
 */
package com.melritor.di.module;

import android.app.Application;

import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.task.TaskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideAdapterFactory implements Factory<RecyclerMusicAdapter> {
  public final SettingModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Held as a Provider, so the TaskManager is looked up per request rather than captured when the
   * factory is built.
   */
  public final Provider<TaskManager> taskManagerProvider;

  public SettingModule_ProvideAdapterFactory(SettingModule module,
      Provider<Application> applicationProvider, Provider<TaskManager> taskManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public RecyclerMusicAdapter get() {
    // The providers are resolved left to right: the Application first, then the TaskManager.
    return provideAdapter(module, applicationProvider.get(), taskManagerProvider.get());
  }

  public static SettingModule_ProvideAdapterFactory create(SettingModule module,
      Provider<Application> applicationProvider, Provider<TaskManager> taskManagerProvider) {
    return new SettingModule_ProvideAdapterFactory(module, applicationProvider, taskManagerProvider);
  }

  public static RecyclerMusicAdapter provideAdapter(SettingModule instance,
      Application application, TaskManager taskManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(application, taskManager));
  }
}
