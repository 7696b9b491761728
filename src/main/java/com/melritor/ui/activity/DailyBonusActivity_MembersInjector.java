/*
 * Static setters that give a DailyBonusActivity a task manager, a cache and a lock-function
 * manager, under the field names userTask, sharedData and lockManager.
 */
package com.melritor.ui.activity;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.task.TaskManager;

public final class DailyBonusActivity_MembersInjector {
  public static void injectTaskManager(DailyBonusActivity instance, TaskManager taskManager) {
    instance.userTask = taskManager;
  }

  public static void injectCache(DailyBonusActivity instance, Cache<String, Object> cache) {
    instance.sharedData = cache;
  }

  public static void injectMNewLockFunction(DailyBonusActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.lockManager = mNewLockFunction;
  }
}
