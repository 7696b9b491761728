/*
 * Supplies a factory chosen by id from the component's appModule, building a new one on every get.
 */
package com.gardebex.free_diy.view;

import javax.inject.Provider;

public final class SwitchingProvider2 implements Provider {
  public final AppComponent component;
  public final int id;

  public SwitchingProvider2(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      // Only id 0 yields ABFactory; every other id falls through to FBFactory.
      case 0:
        return new ABFactory(component.appModule, 0);

      default:
        return new FBFactory(component.appModule);
    }
  }
}
