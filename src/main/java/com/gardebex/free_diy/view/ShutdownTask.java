/*
 * Runnable whose actionType picks the work done on the stored target: 0 saves bonus JSON through
 * DataBaseManager, and any other value shuts down a ScheduledExecutorService. The target must have
 * the matching type.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;

import java.util.concurrent.ScheduledExecutorService;

public final class ShutdownTask implements Runnable {

  public final int actionType;
  public final Object target;

  public ShutdownTask(final Object target,
      final int actionType) {
    this.actionType = actionType;
    this.target = target;
  }


  @Override
  public final void run() {
    int i = actionType;
    if(i == 0) {
      DataBaseManager.runSaveBonusJson((DataBaseManager) target);
    }else {
      ((ScheduledExecutorService) target).shutdown();

    }
  }
}
