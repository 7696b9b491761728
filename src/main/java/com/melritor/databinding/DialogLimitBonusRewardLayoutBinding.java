/*
 * Creates the binding for the dialog_limit_bonus_reward_layout view tree, whose root is a
 * ConstraintLayout. Inflation goes through bind, which walks nine required children in a fixed
 * order: close, collect, the four limit_reward_ entries, line1, line2 and title. The first one not
 * found ends the walk, and its resource name goes into a NullPointerException. When all are
 * present, only the root is stored.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class DialogLimitBonusRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLimitBonusRewardLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled outside the inflater, so this call always gets the layout root back,
    // which is the view that bind searches and casts.
    View root = inflater.inflate(R.layout.dialog_limit_bonus_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // With nine checks, a layout missing both line2 and title passes seven lookups and then breaks
    // with id equal to R.id.line2, so the message names line2 only.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collect;
      CustomTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.limit_reward_bomb;
      CustomTextView limitRewardBomb = ViewBindings.findChildViewById(rootView, id);
      if (limitRewardBomb == null) {
        break missingId;
      }

      id = R.id.limit_reward_bucket;
      CustomTextView limitRewardBucket = ViewBindings.findChildViewById(rootView, id);
      if (limitRewardBucket == null) {
        break missingId;
      }

      id = R.id.limit_reward_coin;
      CustomTextView limitRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (limitRewardCoin == null) {
        break missingId;
      }

      id = R.id.limit_reward_wand;
      CustomTextView limitRewardWand = ViewBindings.findChildViewById(rootView, id);
      if (limitRewardWand == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are requested as LinearLayout. A view under these IDs of another class
      // throws ClassCastException at the assignment rather than reaching the missing-ID path.
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogLimitBonusRewardLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
