/*
 * Wraps the views of the month challenge failed dialog on a FrameLayout root. The inflate methods
 * inflate the layout resource and forward the root to bind. bind checks each required child id in
 * turn and returns a binding with the time container, time count and exit button. If any required
 * child is absent, it throws instead, naming the first one that was not found.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogChallengeMonthFailedLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout challengeTimeContainer;

  @NonNull
  public final CustomTextView challengeTimeCount;

  @NonNull
  public final CustomTextView exitButton;

  public DialogChallengeMonthFailedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout challengeTimeContainer, @NonNull CustomTextView challengeTimeCount,
      @NonNull CustomTextView exitButton) {
    this.rootView = rootView;
    this.challengeTimeContainer = challengeTimeContainer;
    this.challengeTimeCount = challengeTimeCount;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeMonthFailedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeMonthFailedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets parent determine the root's layout params
    // without adding the root yet.
    View root = inflater.inflate(LayoutResourceIds.dialog_challenge_month_failed_layout, parent, false);
    // If attachToParent is true, the caller must pass a non-null parent, because addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeMonthFailedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id pointing at the
    // first missing child, and no later lookup runs.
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

      id = ViewIds.challenge_tool_container;
      LinearLayout challengeToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolContainer == null) {
        break missingId;
      }

      id = ViewIds.exit;
      CustomTextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; a different root type ends in ClassCastException
      // instead of a binding.
      return new DialogChallengeMonthFailedLayoutBinding((FrameLayout) rootView,
          challengeTimeContainer, challengeTimeCount, exitButton);
    }
    // After a break, the id is mapped to its resource name so the thrown message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
