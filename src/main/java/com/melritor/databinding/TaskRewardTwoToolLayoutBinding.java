/*
 * Inflates or wraps a reward layout rooted in a RelativeLayout and checks that its twelve named
 * children exist before returning a binding. Both inflate overloads end in bind, so every path
 * runs the same checks; the one-argument form inflates with no parent and never attaches. bind
 * walks the IDs in a fixed order inside a labeled block and leaves it at the first absent child,
 * so the code after the block runs only on failure and turns that ID into a resource name for the
 * exception. The binding holds just the root, which getRoot returns.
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

public final class TaskRewardTwoToolLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the root as given; no child lookup happens here, so building a binding directly skips
   * the checks bind performs.
   */
  public TaskRewardTwoToolLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardTwoToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardTwoToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view; attachment, if asked, happens next. So when attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.task_reward_two_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRewardTwoToolLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each passing check falls through toward the return at the end of the block, and a break
    // skips it with id still holding the failed lookup. For example, if task_one_star and
    // task_two_star are both absent, the fourth check breaks first and the message names
    // task_one_star.
    missingId: {
      id = ViewIds.task_bg_circle_one;
      TaskRotateImageView taskBgCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (taskBgCircleOne == null) {
        break missingId;
      }

      id = ViewIds.task_bg_circle_two;
      TaskRotateImageView taskBgCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskBgCircleTwo == null) {
        break missingId;
      }

      id = ViewIds.task_one_container;
      RelativeLayout taskOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskOneContainer == null) {
        break missingId;
      }

      id = ViewIds.task_one_star;
      LottieAnimationView taskOneStar = ViewBindings.findChildViewById(rootView, id);
      if (taskOneStar == null) {
        break missingId;
      }

      id = ViewIds.task_reward_one;
      RelativeLayout taskRewardOne = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardOne == null) {
        break missingId;
      }

      id = ViewIds.task_reward_two;
      RelativeLayout taskRewardTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardTwo == null) {
        break missingId;
      }

      id = ViewIds.task_tool_count_one;
      CustomTextView taskToolCountOne = ViewBindings.findChildViewById(rootView, id);
      if (taskToolCountOne == null) {
        break missingId;
      }

      id = ViewIds.task_tool_count_two;
      CustomTextView taskToolCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskToolCountTwo == null) {
        break missingId;
      }

      id = ViewIds.task_tool_one;
      ImageView taskToolOne = ViewBindings.findChildViewById(rootView, id);
      if (taskToolOne == null) {
        break missingId;
      }

      id = ViewIds.task_tool_two;
      ImageView taskToolTwo = ViewBindings.findChildViewById(rootView, id);
      if (taskToolTwo == null) {
        break missingId;
      }

      id = ViewIds.task_two_container;
      RelativeLayout taskTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoContainer == null) {
        break missingId;
      }

      id = ViewIds.task_two_star;
      LottieAnimationView taskTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (taskTwoStar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // twelve children were found.
      return new TaskRewardTwoToolLayoutBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
