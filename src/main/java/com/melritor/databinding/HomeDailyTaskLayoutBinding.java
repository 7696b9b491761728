/*
 * Checks the home_daily_task_layout view tree and wraps its root. inflate builds the tree from the
 * layout resource and hands the root to bind. bind checks that eight children, from
 * home_daily_next to tiger_enter, exist under the root before returning. The holder exposes only
 * the ConstraintLayout root; the checked children are not kept as fields.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class HomeDailyTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeDailyTaskLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens by hand afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.home_daily_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDailyTaskLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run in declaration order and stop at the first null. For example, with tiger missing,
    // the six earlier lookups pass, tigerEnter is never looked up, and the message names tiger.
    missingId: {
      id = ViewIds.home_daily_next;
      FrameLayout homeDailyNext = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyNext == null) {
        break missingId;
      }

      id = ViewIds.home_daily_task_box;
      LottieAnimationView homeDailyTaskBox = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyTaskBox == null) {
        break missingId;
      }

      id = ViewIds.home_daily_task_logo;
      ImageView homeDailyTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeDailyTaskLogo == null) {
        break missingId;
      }

      id = ViewIds.home_task;
      ConstraintLayout homeTask = ViewBindings.findChildViewById(rootView, id);
      if (homeTask == null) {
        break missingId;
      }

      id = ViewIds.task_progress;
      ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = ViewIds.task_title;
      CustomTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = ViewIds.tiger;
      RelativeLayout tiger = ViewBindings.findChildViewById(rootView, id);
      if (tiger == null) {
        break missingId;
      }

      id = ViewIds.tiger_enter;
      ImageView tigerEnter = ViewBindings.findChildViewById(rootView, id);
      if (tigerEnter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new HomeDailyTaskLayoutBinding((ConstraintLayout) rootView);
    }
    // Only reached through a break, so id is the first child that was not found. The message is
    // the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
