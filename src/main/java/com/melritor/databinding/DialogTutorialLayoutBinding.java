/*
 * Inflates or wraps dialog_tutorial_layout and returns a binding only when its required children
 * exist. bind checks bonus_bomb_count, bonus_bucket_count, their two backgrounds, collect_plus,
 * tutorial_continue and tutorial_leave, in that order, before it casts the root. Missing any of
 * them raises a NullPointerException that names the first one absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

/**
 * Binding for R.layout.dialog_tutorial_layout. The root is a LinearLayout, and seven children are
 * required; only the root is kept.
 */
public final class DialogTutorialLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogTutorialLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and returns the layout root. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutorial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Each step overwrites id before its lookup, so on a break it holds the failed ID. For
    // example, with only tutorial_leave absent, six lookups pass and the message names
    // tutorial_leave.
    missingId: {
      id = R.id.bonus_bomb_count;
      CustomTextView bonusBombCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBombCount == null) {
        break missingId;
      }

      id = R.id.bonus_bucket_count;
      CustomTextView bonusBucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBucketCount == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bomb;
      RelativeLayout bonusRewardBgBomb = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBomb == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bucket;
      RelativeLayout bonusRewardBgBucket = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBucket == null) {
        break missingId;
      }

      id = R.id.collect_plus;
      CustomTextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      id = R.id.tutorial_continue;
      // tutorial_continue is requested as a RelativeLayout. A different view class under this ID
      // throws ClassCastException at this assignment.
      RelativeLayout tutorialContinue = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContinue == null) {
        break missingId;
      }

      id = R.id.tutorial_leave;
      CustomTextView tutorialLeave = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLeave == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root class throws ClassCastException.
      return new DialogTutorialLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
