/*
 * Binds task_reward_three_tool_layout, a RelativeLayout root with three reward slots. Each slot is
 * built from a rotating circle, a container, a reward layout, a Lottie star, count text and a tool
 * image. bind checks all eighteen ids and only then builds the binding, which keeps just the root.
 * The first absent id aborts the lookups with a NullPointerException that names it. Both inflate
 * overloads route through bind, so inflated trees and trees supplied by callers get the same
 * check.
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

public final class TaskRewardThreeToolLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TaskRewardThreeToolLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardThreeToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardThreeToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root, never the parent, so bind's
    // RelativeLayout cast applies to the right view; attachment follows through addView.
    View root = inflater.inflate(LayoutResourceIds.task_reward_three_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the layout root itself, since the final cast targets RelativeLayout.
   */
  @NonNull
  public static TaskRewardThreeToolLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this id but a different class fails with ClassCastException at this
      // assignment, not with the missing-view message.
      TaskRotateImageView taskBgCircleOne = ViewBindings.findChildViewById(rootView, ViewIds.task_bg_circle_one);
      if (taskBgCircleOne == null) {
        id = ViewIds.task_bg_circle_one;
        break missingId;
      }

      // Lookups follow the alphabetical order of the id names, so three is checked before two. For
      // example, if slots two and three both lack a circle, the error names task_bg_circle_three.
      TaskRotateImageView taskBgCircleThree = ViewBindings.findChildViewById(rootView, ViewIds.task_bg_circle_three);
      if (taskBgCircleThree == null) {
        id = ViewIds.task_bg_circle_three;
        break missingId;
      }

      TaskRotateImageView taskBgCircleTwo = ViewBindings.findChildViewById(rootView, ViewIds.task_bg_circle_two);
      if (taskBgCircleTwo == null) {
        id = ViewIds.task_bg_circle_two;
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

      // The three reward layouts are checked after all three circles and containers, so a layout
      // missing only a reward layout passes nine lookups before failing.
      RelativeLayout taskRewardOne = ViewBindings.findChildViewById(rootView, ViewIds.task_reward_one);
      if (taskRewardOne == null) {
        id = ViewIds.task_reward_one;
        break missingId;
      }

      RelativeLayout taskRewardThree = ViewBindings.findChildViewById(rootView, ViewIds.task_reward_three);
      if (taskRewardThree == null) {
        id = ViewIds.task_reward_three;
        break missingId;
      }

      RelativeLayout taskRewardTwo = ViewBindings.findChildViewById(rootView, ViewIds.task_reward_two);
      if (taskRewardTwo == null) {
        id = ViewIds.task_reward_two;
        break missingId;
      }

      RelativeLayout taskThreeContainer = ViewBindings.findChildViewById(rootView, ViewIds.task_three_container);
      if (taskThreeContainer == null) {
        id = ViewIds.task_three_container;
        break missingId;
      }

      LottieAnimationView taskThreeStar = ViewBindings.findChildViewById(rootView, ViewIds.task_three_star);
      if (taskThreeStar == null) {
        id = ViewIds.task_three_star;
        break missingId;
      }

      // The count texts are required like every other slot view; the number shown in them is not
      // set here.
      CustomTextView taskToolCountOne = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_count_one);
      if (taskToolCountOne == null) {
        id = ViewIds.task_tool_count_one;
        break missingId;
      }

      CustomTextView taskToolCountThree = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_count_three);
      if (taskToolCountThree == null) {
        id = ViewIds.task_tool_count_three;
        break missingId;
      }

      CustomTextView taskToolCountTwo = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_count_two);
      if (taskToolCountTwo == null) {
        id = ViewIds.task_tool_count_two;
        break missingId;
      }

      ImageView taskToolOne = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_one);
      if (taskToolOne == null) {
        id = ViewIds.task_tool_one;
        break missingId;
      }

      ImageView taskToolThree = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_three);
      if (taskToolThree == null) {
        id = ViewIds.task_tool_three;
        break missingId;
      }

      ImageView taskToolTwo = ViewBindings.findChildViewById(rootView, ViewIds.task_tool_two);
      if (taskToolTwo == null) {
        id = ViewIds.task_tool_two;
        break missingId;
      }

      RelativeLayout taskTwoContainer = ViewBindings.findChildViewById(rootView, ViewIds.task_two_container);
      if (taskTwoContainer == null) {
        id = ViewIds.task_two_container;
        break missingId;
      }

      LottieAnimationView taskTwoStar = ViewBindings.findChildViewById(rootView, ViewIds.task_two_star);
      if (taskTwoStar == null) {
        id = ViewIds.task_two_star;
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; none of the found views is passed to the
      // constructor.
      return new TaskRewardThreeToolLayoutBinding((RelativeLayout) rootView);
    }
    // On this path, id holds the single id whose lookup returned null: every earlier lookup
    // succeeded and no later one was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
