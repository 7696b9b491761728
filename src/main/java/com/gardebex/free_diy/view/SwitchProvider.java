/*
 * Supplies a new injector factory on each get(), chosen by switchId: 0 yields an
 * ActivityInjectorFactory2 with id 0, and any other value a ComponentInjectorFactory, both built
 * from component.appComponent.
 */
package com.gardebex.free_diy.view;

public final class SwitchProvider implements DaggerProvider {
  public final AppComponent component;

  public final int switchId;

  public SwitchProvider(AppComponent component, int switchId) {
    this.switchId = switchId;
    this.component = component;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0: {
        return new ActivityInjectorFactory2(component.appComponent, 0);
      }
      default: {
        return new ComponentInjectorFactory(component.appComponent);
      }
    }
  }
}
