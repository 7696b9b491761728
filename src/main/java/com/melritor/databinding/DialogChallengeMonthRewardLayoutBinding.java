/*
 * Wraps the collect text and tool container of the month challenge reward dialog, with a
 * FrameLayout root. inflate builds the tree from the layout resource and calls bind. bind finds
 * both children by id and throws naming the first one that is absent.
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

public final class DialogChallengeMonthRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView challengeCollect;

  @NonNull
  public final LinearLayout challengeToolContainer;

  public DialogChallengeMonthRewardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView challengeCollect, @NonNull LinearLayout challengeToolContainer) {
    this.rootView = rootView;
    this.challengeCollect = challengeCollect;
    this.challengeToolContainer = challengeToolContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeMonthRewardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller adds the returned root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeMonthRewardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only affects the root's layout params here; when requested, the root is added to it
    // in the next step.
    View root = inflater.inflate(LayoutResourceIds.dialog_challenge_month_reward_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeMonthRewardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Both lookups write id first, so if challenge_collect is found but challenge_tool_container
    // is not, id holds ViewIds.challenge_tool_container after the break.
    missingId: {
      id = ViewIds.challenge_collect;
      CustomTextView challengeCollect = ViewBindings.findChildViewById(rootView, id);
      if (challengeCollect == null) {
        break missingId;
      }

      id = ViewIds.challenge_tool_container;
      LinearLayout challengeToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; otherwise it throws ClassCastException.
      return new DialogChallengeMonthRewardLayoutBinding((FrameLayout) rootView, challengeCollect,
          challengeToolContainer);
    }
    // Turns the recorded id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
