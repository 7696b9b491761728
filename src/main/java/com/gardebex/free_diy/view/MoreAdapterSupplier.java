/*
 * Supplies MoreAdapter.loadBonusIds() afresh on every get() call, with no caching here.
 */
package com.gardebex.free_diy.view;

import com.melritor.adapter.MoreAdapter;

public final class MoreAdapterSupplier implements DaggerProvider {
   @Override
   public final Object get() {
      return MoreAdapter.loadBonusIds();
   }
}
