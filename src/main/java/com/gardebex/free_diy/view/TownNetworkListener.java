/*
 * Refreshes the town list on a network change. It drops every pending message and runnable on the
 * fragment's main handler, then runs a TownFragmentRunnable of kind 0 on the database executor.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.NewTownFragment;

public final class TownNetworkListener implements NetworkMonitor.ConnectionListener {
  public final NewTownFragment fragment;
  
  @Override
  public final void onNetworkChanged() {
    NewTownFragment this_ = fragment;
    this_.getClass();
    AndroidLogger.info("zjx", "town onNetworkAvailable, refresh town list");
    // A null token removes all callbacks and messages on this handler, not just those of one kind.
    this_.mainHandler.removeCallbacksAndMessages(null);
    DataBaseManager.getInstance().getExecutors().execute(new TownFragmentRunnable(this_, 0));
  }
  
  public TownNetworkListener(NewTownFragment town) {
	  fragment = town;
  }
}
