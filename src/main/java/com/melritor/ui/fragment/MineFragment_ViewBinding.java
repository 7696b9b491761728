/*
 * Binds the mine screen's tab layout and pager into a MineFragment and wires three buttons,
 * achievement, camera and setting, to one handler. Each button is kept in its own field so unbind
 * can detach its listener; unbind also clears the two fragment fields and may run only once.
 */
package com.melritor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.no.color.cn.R;
import com.melritor.ui.view.ClickListener;
import com.melritor.ui.view.ViewFinder;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View  achievementView;
  public View  cameraView;
  public View  settingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'",
        SlidingTabLayout.class);
    target.mViewPage = ViewFinder.findRequiredViewAsType(source, R.id.mine_container, "field 'mViewPage'",
        ViewPager.class);
    // One local is reused for all three lookups; each result is copied to its field before the
    // next lookup overwrites it.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.mine_achievement, "method 'viewClick'");
    achievementView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call viewClick with the clicked view, so viewClick must tell them
        // apart by that view, for example its id.
        target.viewClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.mine_camera, "method 'viewClick'");
    cameraView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.setting, "method 'viewClick'");
    settingView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTabLayout = null;
    target.mViewPage = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the views no
    // longer reference it.
    achievementView.setOnClickListener(null);
    achievementView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
