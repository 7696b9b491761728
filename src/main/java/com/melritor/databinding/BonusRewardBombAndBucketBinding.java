/*
 * Binds the views of the bonus_reward_bomb_and_bucket resource to typed final fields: a
 * LinearLayout root and nine children found by id. The inflate overloads create the view tree and
 * hand it to bind, which performs the lookups in a fixed order and builds the holder only when all
 * nine exist. The first absent child stops the search, and its field name goes into a
 * NullPointerException.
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

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * The public constructor accepts its views without checks, so only bind enforces that none of them
 * is null.
 */
public final class BonusRewardBombAndBucketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusBombCount;

  @NonNull
  public final CustomTextView bonusBucketCount;

  @NonNull
  public final CustomTextView bonusCollect;

  @NonNull
  public final RelativeLayout bonusExtraTool;

  @NonNull
  public final RelativeLayout bonusRewardBgBomb;

  @NonNull
  public final RelativeLayout bonusRewardBgBucket;

  @NonNull
  public final CustomTextView bonusWandCount;

  @NonNull
  public final CustomTextView collectPlus;

  @NonNull
  public final RelativeLayout wandContainer;

  public BonusRewardBombAndBucketBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusBombCount, @NonNull CustomTextView bonusBucketCount,
      @NonNull CustomTextView bonusCollect, @NonNull RelativeLayout bonusExtraTool,
      @NonNull RelativeLayout bonusRewardBgBomb, @NonNull RelativeLayout bonusRewardBgBucket,
      @NonNull CustomTextView bonusWandCount, @NonNull CustomTextView collectPlus,
      @NonNull RelativeLayout wandContainer) {
    this.rootView = rootView;
    this.bonusBombCount = bonusBombCount;
    this.bonusBucketCount = bonusBucketCount;
    this.bonusCollect = bonusCollect;
    this.bonusExtraTool = bonusExtraTool;
    this.bonusRewardBgBomb = bonusRewardBgBomb;
    this.bonusRewardBgBucket = bonusRewardBgBucket;
    this.bonusWandCount = bonusWandCount;
    this.collectPlus = collectPlus;
    this.wandContainer = wandContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardBombAndBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardBombAndBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.bonus_reward_bomb_and_bucket, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardBombAndBucketBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order is the order of the checks below, so when several views are absent only the
    // first is reported; with both bonus_collect and wand_container missing, the message names
    // bonusCollect.
    missingId: {
      missingId = "bonusBombCount";
      CustomTextView bonusBombCount = rootView.findViewById(R.id.bonus_bomb_count);
      if (bonusBombCount == null) {
        break missingId;
      }

      missingId = "bonusBucketCount";
      CustomTextView bonusBucketCount = rootView.findViewById(R.id.bonus_bucket_count);
      if (bonusBucketCount == null) {
        break missingId;
      }

      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      missingId = "bonusExtraTool";
      RelativeLayout bonusExtraTool = rootView.findViewById(R.id.bonus_extra_tool);
      if (bonusExtraTool == null) {
        break missingId;
      }

      missingId = "bonusRewardBgBomb";
      RelativeLayout bonusRewardBgBomb = rootView.findViewById(R.id.bonus_reward_bg_bomb);
      if (bonusRewardBgBomb == null) {
        break missingId;
      }

      missingId = "bonusRewardBgBucket";
      RelativeLayout bonusRewardBgBucket = rootView.findViewById(R.id.bonus_reward_bg_bucket);
      if (bonusRewardBgBucket == null) {
        break missingId;
      }

      missingId = "bonusWandCount";
      CustomTextView bonusWandCount = rootView.findViewById(R.id.bonus_wand_count);
      if (bonusWandCount == null) {
        break missingId;
      }

      missingId = "collectPlus";
      CustomTextView collectPlus = rootView.findViewById(R.id.collect_plus);
      if (collectPlus == null) {
        break missingId;
      }

      // This is the last check; reaching the return means every one of the nine lookups succeeded.
      missingId = "wandContainer";
      RelativeLayout wandContainer = rootView.findViewById(R.id.wand_container);
      if (wandContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new BonusRewardBombAndBucketBinding((LinearLayout) rootView, bonusBombCount,
          bonusBucketCount, bonusCollect, bonusExtraTool, bonusRewardBgBomb, bonusRewardBgBucket,
          bonusWandCount, collectPlus, wandContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
