/*
 * Binds task_reward_one_tool_layout, a RelativeLayout root holding one reward slot made of a
 * rotating circle, a container, a Lottie star, count text and a tool image. bind runs five lookups
 * in order and throws a NullPointerException naming the first id that is absent. The lookups only
 * verify the tree, because the resulting binding stores the root alone. Both inflate overloads end
 * in bind, so a freshly inflated layout gets the same check as one passed in directly.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.TaskRotateImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class TaskRewardOneToolLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TaskRewardOneToolLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardOneToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardOneToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.task_reward_one_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRewardOneToolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failure branch sets id just before breaking, so the code after the block always has the
    // id of the one view that was missing.
    missingId: {
      // The generic result is cast to the local's type, so a view that has this id but a different
      // class fails with ClassCastException rather than the missing-view error.
      TaskRotateImageView taskBgCircleOne = ViewBindings.findChildViewById(rootView, ViewIds.task_bg_circle_one);
      if (taskBgCircleOne == null) {
        id = ViewIds.task_bg_circle_one;
        break missingId;
      }

      RelativeLayout taskOneContainer = ViewBindings.findChildViewById(rootView, ViewIds.task_one_container);
      if (taskOneContainer == null) {
        id = ViewIds.task_one_container;
        break missingId;
      }

      LottieAnimationView taskOneStar = ViewBindings.findChildViewById(rootView, ViewIds.task_one_star);
      if (taskOneStar == null) {
        id = ViewIds.task_one_star;
        break missingId;
      }

      CustomTextView taskToolCountOne = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_count_one);
      if (taskToolCountOne == null) {
        id = ViewIds.task_tool_count_one;
        break missingId;
      }

      ImageView taskToolOne = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_one);
      if (taskToolOne == null) {
        id = ViewIds.task_tool_one;
        break missingId;
      }

      // Reached only when all five views were found; the locals are then discarded, and callers
      // reach the children through the root.
      return new TaskRewardOneToolLayoutBinding((RelativeLayout) rootView);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
