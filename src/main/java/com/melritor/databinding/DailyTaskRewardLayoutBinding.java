/*
 * Binds the reward layout and exposes its close button, subtitle, title and ConstraintLayout root.
 * inflate builds the tree from daily_task_reward_layout and passes it to bind. bind looks up
 * reward_close, reward_sub_title and reward_title in that order. Each view is stored under a field
 * name that differs from its id, and the root is reused as contentLayout.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StokeTextViewPlus;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DailyTaskRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final StokeTextViewPlus title;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * When built by bind, rootView and contentLayout are the same ConstraintLayout instance. Code
   * that treats them as separate views would be acting on one object.
   */
  public DailyTaskRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull CustomTextView subTitle,
      @NonNull StokeTextViewPlus title, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.subTitle = subTitle;
    this.title = title;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. addView below does the
    // attaching, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.daily_task_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids map to fields as follows: reward_close to closeButton, reward_sub_title to
      // subTitle and reward_title to title. A rename on either side must keep this mapping.
      id = ViewIds.reward_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.reward_sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.reward_title;
      // The lookup is cast to StokeTextViewPlus at this assignment, so a plain text view under
      // reward_title fails with a ClassCastException.
      StokeTextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root doubles as the content layout, so a root of another type fails here even after
      // all three children were found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new DailyTaskRewardLayoutBinding((ConstraintLayout) rootView, closeButton, subTitle,
          title, contentLayout);
    }
    // The id left from the failed lookup becomes package:type/entry text through getResourceName.
    // With it, the message names the one view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
