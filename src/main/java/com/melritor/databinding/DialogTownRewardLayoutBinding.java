/*
 * Holds typed references to the child views of the town reward dialog layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each of the twelve child views by id and passes them, with the root, to the
 * constructor. The object keeps no other state. Every field is set once in the constructor and
 * never reassigned.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogTownRewardLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bombRewardCount;

  @NonNull
  public final CustomTextView bucketRewardCount;

  @NonNull
  public final CustomTextView coinRewardCount;

  @NonNull
  public final CustomTextView congratulations;

  @NonNull
  public final CustomTextView finishPercent;

  @NonNull
  public final SquareFrameLayout rewardBombContainer;

  @NonNull
  public final SquareFrameLayout rewardBucketContainer;

  @NonNull
  public final SquareFrameLayout rewardCoinContainer;

  @NonNull
  public final CustomTextView rewardCollect;

  @NonNull
  public final LinearLayout rewardContainer;

  @NonNull
  public final SquareFrameLayout rewardWandContainer;

  @NonNull
  public final CustomTextView wandRewardCount;

  /**
   * Stores the given views as they are, with no lookups or checks. bind is the path that verifies
   * each one is present before calling this.
   */
  public DialogTownRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bombRewardCount, @NonNull CustomTextView bucketRewardCount,
      @NonNull CustomTextView coinRewardCount, @NonNull CustomTextView congratulations,
      @NonNull CustomTextView finishPercent, @NonNull SquareFrameLayout rewardBombContainer,
      @NonNull SquareFrameLayout rewardBucketContainer,
      @NonNull SquareFrameLayout rewardCoinContainer, @NonNull CustomTextView rewardCollect,
      @NonNull LinearLayout rewardContainer, @NonNull SquareFrameLayout rewardWandContainer,
      @NonNull CustomTextView wandRewardCount) {
    this.rootView = rootView;
    this.bombRewardCount = bombRewardCount;
    this.bucketRewardCount = bucketRewardCount;
    this.coinRewardCount = coinRewardCount;
    this.congratulations = congratulations;
    this.finishPercent = finishPercent;
    this.rewardBombContainer = rewardBombContainer;
    this.rewardBucketContainer = rewardBucketContainer;
    this.rewardCoinContainer = rewardCoinContainer;
    this.rewardCollect = rewardCollect;
    this.rewardContainer = rewardContainer;
    this.rewardWandContainer = rewardWandContainer;
    this.wandRewardCount = wandRewardCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // the root's layout params and the addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_town_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownRewardLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      missingId = "townBombRewardCount";
      CustomTextView bombRewardCount = rootView.findViewById(R.id.town_bomb_reward_count);
      if (bombRewardCount == null) {
        break missingId;
      }

      missingId = "townBucketRewardCount";
      CustomTextView bucketRewardCount = rootView.findViewById(R.id.town_bucket_reward_count);
      if (bucketRewardCount == null) {
        break missingId;
      }

      missingId = "townCoinRewardCount";
      CustomTextView coinRewardCount = rootView.findViewById(R.id.town_coin_reward_count);
      if (coinRewardCount == null) {
        break missingId;
      }

      missingId = "townCongratulations";
      CustomTextView congratulations = rootView.findViewById(R.id.town_congratulations);
      if (congratulations == null) {
        break missingId;
      }

      missingId = "townFinishPercent";
      CustomTextView finishPercent = rootView.findViewById(R.id.town_finish_percent);
      if (finishPercent == null) {
        break missingId;
      }

      missingId = "townRewardBombContainer";
      SquareFrameLayout rewardBombContainer = rootView.findViewById(R.id.town_reward_bomb_container);
      if (rewardBombContainer == null) {
        break missingId;
      }

      missingId = "townRewardBucketContainer";
      SquareFrameLayout rewardBucketContainer = rootView.findViewById(R.id.town_reward_bucket_container);
      if (rewardBucketContainer == null) {
        break missingId;
      }

      missingId = "townRewardCoinContainer";
      SquareFrameLayout rewardCoinContainer = rootView.findViewById(R.id.town_reward_coin_container);
      if (rewardCoinContainer == null) {
        break missingId;
      }

      missingId = "townRewardCollect";
      CustomTextView rewardCollect = rootView.findViewById(R.id.town_reward_collect);
      if (rewardCollect == null) {
        break missingId;
      }

      missingId = "townRewardContainer";
      LinearLayout rewardContainer = rootView.findViewById(R.id.town_reward_container);
      if (rewardContainer == null) {
        break missingId;
      }

      missingId = "townRewardWandContainer";
      SquareFrameLayout rewardWandContainer = rootView.findViewById(R.id.town_reward_wand_container);
      if (rewardWandContainer == null) {
        break missingId;
      }

      missingId = "townWandRewardCount";
      CustomTextView wandRewardCount = rootView.findViewById(R.id.town_wand_reward_count);
      if (wandRewardCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new DialogTownRewardLayoutBinding((ConstraintLayout) rootView, bombRewardCount,
          bucketRewardCount, coinRewardCount, congratulations, finishPercent, rewardBombContainer,
          rewardBucketContainer, rewardCoinContainer, rewardCollect, rewardContainer,
          rewardWandContainer, wandRewardCount);
    }
    // Example: if only town_finish_percent is absent, the first four lookups pass and the fifth
    // breaks, giving "Missing required view with ID: townFinishPercent". If later ids are also
    // absent, only the first failure is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
