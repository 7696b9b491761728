/*
 * Dagger factory that builds an AchieveBadgeDetailPresenter with no dependencies; create() returns
 * one shared factory kept in a nested holder class, and get() simply delegates to newInstance()
 * for a new presenter each call.
 */
package com.melritor.mvp.presenter;

import dagger.internal.Factory;

public final class AchieveBadgeDetailPresenter_Factory
    implements Factory<AchieveBadgeDetailPresenter> {
  @Override
  public AchieveBadgeDetailPresenter get() {
    return newInstance();
  }

  public static AchieveBadgeDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchieveBadgeDetailPresenter newInstance() {
    return new AchieveBadgeDetailPresenter();
  }

  public static final class InstanceHolder {
    public static final AchieveBadgeDetailPresenter_Factory INSTANCE = new AchieveBadgeDetailPresenter_Factory();
  }
}
