/*
 * Binds the tool layout of the month challenge reward dialog. bind checks that two child views
 * exist under the root and returns a binding that exposes only the root FrameLayout. inflate
 * builds the layout from its resource and goes through the same check.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogChallengeMonthRewardToolLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds only the root, so callers reach children through the root view.
   */
  public DialogChallengeMonthRewardToolLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeMonthRewardToolLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeMonthRewardToolLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is done
    // explicitly below.
    View root = inflater.inflate(LayoutResourceIds.dialog_challenge_month_reward_tool_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeMonthRewardToolLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each check, so a break leaves the id of the first missing child for the
    // error message.
    missingId: {
      id = ViewIds.challenge_tool;
      ImageView challengeTool = ViewBindings.findChildViewById(rootView, id);
      if (challengeTool == null) {
        break missingId;
      }

      id = ViewIds.challenge_tool_count;
      TextView challengeToolCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolCount == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new DialogChallengeMonthRewardToolLayoutBinding((FrameLayout) rootView);
    }
    // Maps the recorded id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
