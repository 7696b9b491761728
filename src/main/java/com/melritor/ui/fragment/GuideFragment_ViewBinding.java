/*
 * Binds the guide screen's pager, its circle indicator and a step reminder text into a
 * GuideFragment, then releases them in unbind. The constructor must run before unbind, and unbind
 * may run only once per binding.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

import me.relex.circleindicator.CircleIndicator;

public class GuideFragment_ViewBinding implements Unbinder {
  public GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.mGuideViewpager = ViewFinder.findRequiredViewAsType(source, R.id.guide_viewpager,
        "field 'mGuideViewpager'", ViewPager.class);
    target.mIndicator = ViewFinder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'",
        CircleIndicator.class);
    target.mTvStepReminder = ViewFinder.findRequiredViewAsType(source, R.id.tv_step_reminder, "field 'mTvStepReminder'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing fields makes any later unbind call throw instead of repeating
    // the work.
    this.target = null;

    // All three fields become null, so the fragment must not touch them after unbind.
    target.mGuideViewpager = null;
    target.mIndicator = null;
    target.mTvStepReminder = null;
  }
}
