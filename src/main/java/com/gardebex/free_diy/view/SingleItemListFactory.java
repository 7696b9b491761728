/*
 * Returns a new list with exactly one ChallengeBadgeGroup, taken from the item provider on each
 * get call.
 */
package com.gardebex.free_diy.view;

import java.util.ArrayList;

public final class SingleItemListFactory implements Provider2 {
   public final ModuleHolder module;
   public final DependencyProvider<ChallengeBadgeGroup> itemProvider;
   public SingleItemListFactory (ModuleHolder module, DependencyProvider<ChallengeBadgeGroup> itemProvider) {
      this.module = module;
      this.itemProvider = itemProvider;
   }

   @Override
   public final Object get() {
      ChallengeBadgeGroup item = this.itemProvider.get();
      ModuleHolder module = this.module;
      // The getClass call dereferences module, so a null module throws NullPointerException before
      // the list is built.
      module.getClass();
      ArrayList badges = new ArrayList();
      badges.add(item);
      return badges;
   }
}
