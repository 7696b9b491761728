/*
 * Decides what to build from id on every get call: id 0 gives a new CacheManager for the
 * component's application, and any other id gives a new ImageLoader for it.
 */
package com.gardebex.free_diy.view;

import javax.inject.Provider;

public final class SwitchingProvider implements DaggerProvider {


  public final int id;

  public final AppComponent component;

  public SwitchingProvider(AppComponent component, int id) {
    this.id = id;
    this.component = component;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
      {
        return new CacheManager(component.application);
      }

      default:
        return new ImageLoader(component.application, 0);
    }
  }
}
