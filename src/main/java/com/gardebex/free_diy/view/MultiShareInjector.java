/*
 * Fills a NewColorMultiShareActivity from an AppComponent held as Object. It builds a fresh
 * ShareColorPresenter configured with the component's cache, then sets the repository, picture
 * list, lock manager, cache and data manager.
 */
package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class MultiShareInjector implements AndroidInjector {
  public final Object component;

  public MultiShareInjector(Object component) {
    this.component = component;
  }

  @Override
  public void inject(Object o) {
    NewColorMultiShareActivity instance = (NewColorMultiShareActivity) o;
    BaseSharePresenter bsp = new ShareColorPresenter();
    // The component is cast here, so a wrong type passed to the constructor fails only on the
    // first inject.
    AppComponent co = (AppComponent) component;
    KeyValueStore2<String, Object> kp = co.baseComponent.cache();
    // Each value from the base component is null-checked before use, which throws instead of
    // injecting null.
    Preconditions.checkNotNullFromComponent(kp);
    bsp.config = kp;
    instance.presenter = bsp;
    instance.repository = co.repositoryProvider.get();
    instance.pictureList = co.pictureListProvider.get();
    instance.lockManager = co.lockFunctionManagerProvider.get();
    ServiceLocator service = co.baseComponent;
    KeyValueStore2<String, Object> cache = service.cache();
    Preconditions.checkNotNullFromComponent(cache);
    instance.cache = cache;
    DataManager dataManager = service.dataManager();
    Preconditions.checkNotNullFromComponent(dataManager);
    instance.dataManager = dataManager;
  }
}
