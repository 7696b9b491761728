/*
 * Post-construction setters for a DragJigsawPresenter: one stores a TaskManager in mTaskManager,
 * the other stores the string-keyed Cache in mCache.
 */
package com.melritor.mvp.presenter;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.task.TaskManager;

public final class DragJigsawPresenter_MembersInjector {

  public static void injectMTaskManager(DragJigsawPresenter instance,
      TaskManager mTaskManager) {
    instance.mTaskManager = mTaskManager;
  }


  public static void injectMCache(DragJigsawPresenter instance,
      Cache<String, Object> mCache) {
    instance.mCache = mCache;
  }

}
