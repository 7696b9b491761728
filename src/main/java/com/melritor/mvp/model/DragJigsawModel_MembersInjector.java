/*
 * Writes a repository manager straight into a DragJigsawModel field, so that field must be visible
 * within this package.
 */
package com.melritor.mvp.model;

import com.telbelix.vick.integration.repository.RepositoryManager;

public final class DragJigsawModel_MembersInjector {
  public static void injectMRepositoryManager(DragJigsawModel instance,
      RepositoryManager mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager;
  }
}
