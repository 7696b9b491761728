/*
 * Writes four dependencies directly into LoginTransferModel fields whose names differ from the
 * injected ones: the repository manager goes to apiClient, the task manager to taskHolder and the
 * cache to dataMap. Each method is a single assignment with no check.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.task.TaskManager;

public final class LoginTransferModel_MembersInjector {
  public static void injectMAchieveBadgeManager(LoginTransferModel instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.achieveBadgeManager = mAchieveBadgeManager;
  }

  public static void injectMRepositoryManager(LoginTransferModel instance,
      RepositoryManager mRepositoryManager) {
    instance.apiClient = mRepositoryManager;
  }

  public static void injectMTaskManager(LoginTransferModel instance, TaskManager mTaskManager) {
    instance.taskHolder = mTaskManager;
  }

  public static void injectMCache(LoginTransferModel instance, Cache<String, Object> mCache) {
    instance.dataMap = mCache;
  }
}
