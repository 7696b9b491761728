/*
 * Wraps the dialog_diy_reward_layout layout in a holder of typed references to its
 * ConstraintLayout root and twelve named children: four TextViews, three SquareFrameLayout
 * containers, a CustomTextView, a FrameLayout, a LinearLayout and two Space views. Inflation goes
 * through inflate, which hands the new root to bind. bind resolves the twelve children by ID one
 * after another and constructs the holder only when all are found, so it never returns a holder
 * with a missing view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogDiyRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView diyBombReward;

  @NonNull
  public final TextView diyBucketReward;

  @NonNull
  public final SquareFrameLayout diyRewardBombContainer;

  @NonNull
  public final SquareFrameLayout diyRewardBucketContainer;

  @NonNull
  public final CustomTextView diyRewardCollect;

  @NonNull
  public final FrameLayout diyRewardContainer;

  @NonNull
  public final LinearLayout diyRewardSubContainer;

  @NonNull
  public final SquareFrameLayout diyRewardWandContainer;

  @NonNull
  public final TextView diyWandReward;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  public DialogDiyRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diyBombReward, @NonNull TextView diyBucketReward,
      @NonNull SquareFrameLayout diyRewardBombContainer,
      @NonNull SquareFrameLayout diyRewardBucketContainer,
      @NonNull CustomTextView diyRewardCollect, @NonNull FrameLayout diyRewardContainer,
      @NonNull LinearLayout diyRewardSubContainer,
      @NonNull SquareFrameLayout diyRewardWandContainer, @NonNull TextView diyWandReward,
      @NonNull TextView rewardTitle, @NonNull Space space1, @NonNull Space space2) {
    this.rootView = rootView;
    this.diyBombReward = diyBombReward;
    this.diyBucketReward = diyBucketReward;
    this.diyRewardBombContainer = diyRewardBombContainer;
    this.diyRewardBucketContainer = diyRewardBucketContainer;
    this.diyRewardCollect = diyRewardCollect;
    this.diyRewardContainer = diyRewardContainer;
    this.diyRewardSubContainer = diyRewardSubContainer;
    this.diyRewardWandContainer = diyRewardWandContainer;
    this.diyWandReward = diyWandReward;
    this.rewardTitle = rewardTitle;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own top view; with attachToParent
    // true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_diy_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyRewardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // The labelled block lets every failed lookup leave through the same break to one throw, with
    // missingId already holding the name of the view being sought.
    missingId: {
      missingId = "diyBombReward";
      // Each cast assumes the layout declares that type under the ID; a different view class there
      // throws ClassCastException instead of the missing-view error.
      TextView diyBombReward = (TextView) rootView.findViewById(R.id.diy_bomb_reward);
      if (diyBombReward == null) {
        break missingId;
      }

      missingId = "diyBucketReward";
      TextView diyBucketReward = (TextView) rootView.findViewById(R.id.diy_bucket_reward);
      if (diyBucketReward == null) {
        break missingId;
      }

      missingId = "diyRewardBombContainer";
      SquareFrameLayout diyRewardBombContainer =
          (SquareFrameLayout) rootView.findViewById(R.id.diy_reward_bomb_container);
      if (diyRewardBombContainer == null) {
        break missingId;
      }

      missingId = "diyRewardBucketContainer";
      SquareFrameLayout diyRewardBucketContainer =
          (SquareFrameLayout) rootView.findViewById(R.id.diy_reward_bucket_container);
      if (diyRewardBucketContainer == null) {
        break missingId;
      }

      missingId = "diyRewardCollect";
      CustomTextView diyRewardCollect =
          (CustomTextView) rootView.findViewById(R.id.diy_reward_collect);
      if (diyRewardCollect == null) {
        break missingId;
      }

      missingId = "diyRewardContainer";
      FrameLayout diyRewardContainer = (FrameLayout) rootView.findViewById(R.id.diy_reward_container);
      if (diyRewardContainer == null) {
        break missingId;
      }

      missingId = "diyRewardSubContainer";
      LinearLayout diyRewardSubContainer =
          (LinearLayout) rootView.findViewById(R.id.diy_reward_sub_container);
      if (diyRewardSubContainer == null) {
        break missingId;
      }

      missingId = "diyRewardWandContainer";
      SquareFrameLayout diyRewardWandContainer =
          (SquareFrameLayout) rootView.findViewById(R.id.diy_reward_wand_container);
      if (diyRewardWandContainer == null) {
        break missingId;
      }

      missingId = "diyWandReward";
      TextView diyWandReward = (TextView) rootView.findViewById(R.id.diy_wand_reward);
      if (diyWandReward == null) {
        break missingId;
      }

      missingId = "rewardTitle";
      TextView rewardTitle = (TextView) rootView.findViewById(R.id.reward_title);
      if (rewardTitle == null) {
        break missingId;
      }

      // The two Space views are looked up and required like any other child, so removing either
      // from the layout makes bind throw.
      missingId = "space1";
      Space space1 = (Space) rootView.findViewById(R.id.space1);
      if (space1 == null) {
        break missingId;
      }

      missingId = "space2";
      Space space2 = (Space) rootView.findViewById(R.id.space2);
      if (space2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to ConstraintLayout, so
      // binding a root of another type throws here.
      return new DialogDiyRewardLayoutBinding((ConstraintLayout) rootView, diyBombReward,
          diyBucketReward, diyRewardBombContainer, diyRewardBucketContainer, diyRewardCollect,
          diyRewardContainer, diyRewardSubContainer, diyRewardWandContainer, diyWandReward,
          rewardTitle, space1, space2);
    }
    // For example, if every view through diyRewardCollect exists but diyRewardContainer does not,
    // the message ends in diyRewardContainer and the remaining six lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
