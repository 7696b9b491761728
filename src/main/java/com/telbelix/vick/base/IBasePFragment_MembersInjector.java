/*
 * Static helper that writes the given presenter into an IBasePFragment's presenter field.
 */
package com.telbelix.vick.base;

import com.gardebex.free_diy.view.FragmentActivityListener;

@SuppressWarnings("ALL")
public final class IBasePFragment_MembersInjector<P extends FragmentActivityListener>{

  public static <P extends FragmentActivityListener> void injectMPresenter(IBasePFragment<P> instance, P mPresenter) {
    instance.presenter = mPresenter;
  }
}
