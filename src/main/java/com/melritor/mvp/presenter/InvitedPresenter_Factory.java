/*
 * Dagger factory whose get() returns a new InvitedPresenter from its no-argument constructor,
 * injecting no fields.
 */
package com.melritor.mvp.presenter;

import dagger.internal.Factory;

public final class InvitedPresenter_Factory implements Factory<InvitedPresenter> {
  @Override
  public InvitedPresenter get() {
    return newInstance();
  }

  public static InvitedPresenter newInstance() {
    return new InvitedPresenter();
  }
}
