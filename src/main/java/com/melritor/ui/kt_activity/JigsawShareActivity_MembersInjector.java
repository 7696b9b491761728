/*
 * Writes a task manager, a lock manager and a string-keyed cache into same-named fields of a
 * JigsawShareActivity; because the activity is in another package, those fields must be public.
 */
package com.melritor.ui.kt_activity;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.task.TaskManager;
import com.melritor.ui.activity.JigsawShareActivity;

public final class JigsawShareActivity_MembersInjector  {
  public static void injectMTaskManager(JigsawShareActivity instance,
      TaskManager mTaskManager) {
    instance.mTaskManager = mTaskManager;
  }

  public static void injectMNewLockFunction(JigsawShareActivity instance,
      LockFunctionManager mNewLockFunction) {
    instance.mNewLockFunction = mNewLockFunction;
  }

  public static void injectMCache(JigsawShareActivity instance,
      Cache<String, Object> mCache) {
    // A second call replaces the earlier cache reference.
    instance.mCache = mCache;
  }
}
