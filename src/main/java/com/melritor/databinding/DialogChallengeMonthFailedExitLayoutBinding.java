/*
 * Wraps the views of the month challenge failed-exit dialog, whose root is a FrameLayout. The
 * layout includes two Space views that bind requires along with the time container, count text and
 * exit button. inflate builds the tree and calls bind. bind checks five ids in a fixed order and
 * either returns all of them in one binding or throws naming the first absent id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogChallengeMonthFailedExitLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout challengeTimeContainer;

  @NonNull
  public final CustomTextView challengeTimeCount;

  @NonNull
  public final CustomTextView exitButton;

  /**
   * One of two Space children that bind requires; a layout without it cannot be bound.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  public DialogChallengeMonthFailedExitLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout challengeTimeContainer, @NonNull CustomTextView challengeTimeCount,
      @NonNull CustomTextView exitButton, @NonNull Space space1, @NonNull Space space2) {
    this.rootView = rootView;
    this.challengeTimeContainer = challengeTimeContainer;
    this.challengeTimeCount = challengeTimeCount;
    this.exitButton = exitButton;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeMonthFailedExitLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeMonthFailedExitLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens explicitly in the
    // next step when requested.
    View root = inflater.inflate(LayoutResourceIds.dialog_challenge_month_failed_exit_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeMonthFailedExitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, and each one overwrites id first. So if challenge_time_container
    // and challenge_time_count are found but exit is not, id holds ViewIds.exit when the block is
    // left.
    missingId: {
      id = ViewIds.challenge_time_container;
      FrameLayout challengeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeTimeContainer == null) {
        break missingId;
      }

      id = ViewIds.challenge_time_count;
      CustomTextView challengeTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeTimeCount == null) {
        break missingId;
      }

      id = ViewIds.exit;
      CustomTextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = ViewIds.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = ViewIds.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type throws
      // ClassCastException at this point.
      return new DialogChallengeMonthFailedExitLayoutBinding((FrameLayout) rootView,
          challengeTimeContainer, challengeTimeCount, exitButton, space1, space2);
    }
    // Only reached after a break; getResourceName turns the recorded id into a readable name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
