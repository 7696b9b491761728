/*
 * Provider whose type code picks the model: 0 gives a PrimaryModel and any other value a
 * SecondaryModel, each new on every get and built on the component's data source.
 */
package com.gardebex.free_diy.view;

public final class ProviderFactory4 implements DaggerProvider {
   public final int type;
   public final AppComponent component;

   public ProviderFactory4(AppComponent component, int type) {
      this.type = type;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         return new PrimaryModel(this.component.dataSource);
      default:
         return new SecondaryModel(this.component.dataSource);
      }
   }
}
