/*
 * Fills the six view fields of an IHomeDailyTask from a layout and clears them again. The
 * constructor looks up each id in source and assigns it to target with the expected type. unbind
 * nulls the same fields and forgets the target, so it can run only once per binding.
 */
package com.melritor.task.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class IHomeDailyTask_ViewBinding implements Unbinder {
  public IHomeDailyTask target;

  @UiThread
  public IHomeDailyTask_ViewBinding(IHomeDailyTask target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted text names the target field being filled.
    target.mTaskLayout = ViewFinder.findRequiredViewAsType(source, R.id.home_task_layout, "field 'mTaskLayout'", ConstraintLayout.class);
    target.mTaskTitle = ViewFinder.findRequiredViewAsType(source, R.id.task_title, "field 'mTaskTitle'", TextView.class);
    target.mTaskProgress = ViewFinder.findRequiredViewAsType(source, R.id.task_progress, "field 'mTaskProgress'", ProgressBar.class);
    target.mBoxView = ViewFinder.findRequiredViewAsType(source, R.id.home_daily_task_box, "field 'mBoxView'", LottieAnimationView.class);
    target.mLogoView = ViewFinder.findRequiredViewAsType(source, R.id.home_daily_task_logo, "field 'mLogoView'", ImageView.class);
    target.mDailyTaskGo = ViewFinder.findRequiredViewAsType(source, R.id.home_task, "field 'mDailyTaskGo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IHomeDailyTask target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskLayout = null;
    target.mTaskTitle = null;
    target.mTaskProgress = null;
    target.mBoxView = null;
    target.mLogoView = null;
    target.mDailyTaskGo = null;
  }
}
