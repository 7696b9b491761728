/*
 * Inflates or binds old_task_cumulative_layout and keeps only its ConstraintLayout root. bind
 * requires seventeen child views to exist: a title, five guidelines, three Lottie animations, a
 * progress bar and seven day titles. It checks them in a fixed order and stops at the first absent
 * one. That ID is turned into its resource name for a NullPointerException. The root is cast only
 * after all seventeen are found, and none of the found children is stored.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class OldTaskCumulativeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores only the root, so any child has to be looked up again from getRoot.
   */
  public OldTaskCumulativeLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OldTaskCumulativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is detached and gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldTaskCumulativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. With
    // true it would return parent instead.
    View root = inflater.inflate(LayoutResourceIds.old_task_cumulative_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldTaskCumulativeLayoutBinding bind(@NonNull View rootView) {
    // id records each ID just before its lookup, so after a break it still holds the failing one.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both cumulative_title and line3 are absent,
      // only cumulative_title appears in the message.
      id = ViewIds.cumulative_title;
      CustomTextView cumulativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeTitle == null) {
        break missingId;
      }

      id = ViewIds.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.line3;
      Guideline line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = ViewIds.line4;
      Guideline line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = ViewIds.line5;
      Guideline line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // In the required set, Lottie views exist only for days 3, 5 and 7, while days 1 to 7 each
      // need a text view below.
      id = ViewIds.lottie_task_day_title_3;
      LottieAnimationView lottieTaskDayTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieTaskDayTitle3 == null) {
        break missingId;
      }

      id = ViewIds.lottie_task_day_title_5;
      LottieAnimationView lottieTaskDayTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (lottieTaskDayTitle5 == null) {
        break missingId;
      }

      id = ViewIds.lottie_task_day_title_7;
      LottieAnimationView lottieTaskDayTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (lottieTaskDayTitle7 == null) {
        break missingId;
      }

      id = ViewIds.task_cumulative_progress;
      ProgressBar taskCumulativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskCumulativeProgress == null) {
        break missingId;
      }

      id = ViewIds.task_day_title_1;
      CustomTextView taskDayTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (taskDayTitle1 == null) {
        break missingId;
      }

      id = ViewIds.task_day_title_2;
      CustomTextView taskDayTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (taskDayTitle2 == null) {
        break missingId;
      }

      id = ViewIds.task_day_title_3;
      CustomTextView taskDayTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (taskDayTitle3 == null) {
        break missingId;
      }

      id = ViewIds.task_day_title_4;
      CustomTextView taskDayTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (taskDayTitle4 == null) {
        break missingId;
      }

      id = ViewIds.task_day_title_5;
      CustomTextView taskDayTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (taskDayTitle5 == null) {
        break missingId;
      }

      id = ViewIds.task_day_title_6;
      CustomTextView taskDayTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (taskDayTitle6 == null) {
        break missingId;
      }

      id = ViewIds.task_day_title_7;
      CustomTextView taskDayTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (taskDayTitle7 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new OldTaskCumulativeLayoutBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
