/*
 * Stores a supplied DiyLoadDataModel in a NewDiyFilterActivity's diyLoadDataModel field through
 * one static method. Nothing is created here.
 */
package com.melritor.ui.compose_activity;

import com.melritor.mvp.model.DiyLoadDataModel;

public final class NewDiyFilterActivity_MembersInjector {
  public static void injectDiyLoadDataModel(NewDiyFilterActivity instance,
      DiyLoadDataModel diyLoadDataModel) {
    instance.diyLoadDataModel = diyLoadDataModel;
  }
}
