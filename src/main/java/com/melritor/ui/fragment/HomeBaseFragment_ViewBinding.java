/*
 * Binds the tab strip, page pager and app bar shared by the home fragments, and serves as the base
 * that HomeNavigationFragment_ViewBinding extends. Subclass bindings call this constructor first,
 * so these three fields are set before their own, and they call this unbind last.
 */
package com.melritor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class HomeBaseFragment_ViewBinding implements Unbinder {
  public HomeBaseFragment target;

  @UiThread
  public HomeBaseFragment_ViewBinding(HomeBaseFragment target, View source) {
    this.target = target;

    target.mTabs = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabs'",
        SlidingTabLayout.class);
    target.mPages = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'mPages'", ViewPager.class);
    target.mAppBar = ViewFinder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBaseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This target field belongs to this level only; subclasses keep their own, so each level
    // checks its own cleared state.
    this.target = null;

    target.mTabs = null;
    target.mPages = null;
    target.mAppBar = null;
  }
}
