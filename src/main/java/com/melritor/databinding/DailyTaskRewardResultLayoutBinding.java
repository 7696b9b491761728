/*
 * Binds the reward result layout, a LinearLayout containing a result container and a message text
 * view, both exposed as fields. inflate builds the tree from daily_task_reward_result_layout and
 * hands it to bind. bind checks resultContainer, then rewardMsg, and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DailyTaskRewardResultLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final CustomTextView rewardMsg;

  /**
   * All three arguments are non-null. bind always passes the root cast to LinearLayout, together
   * with children found under it.
   */
  public DailyTaskRewardResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultContainer, @NonNull CustomTextView rewardMsg) {
    this.rootView = rootView;
    this.resultContainer = resultContainer;
    this.rewardMsg = rewardMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskRewardResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskRewardResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation choose layout params for it, while attaching waits for the
    // addView call. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.daily_task_reward_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskRewardResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, resultContainer is reported, because its lookup runs first
      // and the break skips rewardMsg.
      id = ViewIds.resultContainer;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = ViewIds.rewardMsg;
      CustomTextView rewardMsg = ViewBindings.findChildViewById(rootView, id);
      if (rewardMsg == null) {
        break missingId;
      }

      return new DailyTaskRewardResultLayoutBinding((LinearLayout) rootView, resultContainer,
          rewardMsg);
    }
    // A root whose resources do not know id makes getResourceName throw
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
