/*
 * Binds the views of the bomb_or_bucket_or_wand_gift_watch_layout resource to thirteen typed final
 * fields, the LinearLayout root plus twelve children. Callers inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind. Every route ends in bind, which
 * resolves the children by id in declaration order. Construction succeeds only when all twelve are
 * found; otherwise a NullPointerException names the first absent one.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class BombOrBucketOrWandGiftWatchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonus1Count;

  @NonNull
  public final CustomTextView bonus2Count;

  @NonNull
  public final CustomTextView bonusCoinCount;

  @NonNull
  public final SquareFrameLayout bonusRewardBg1;

  @NonNull
  public final SquareFrameLayout bonusRewardBg2;

  @NonNull
  public final CustomTextView bonusTitle;

  @NonNull
  public final SquareFrameLayout coinContainer;

  @NonNull
  public final CustomTextView collect;

  @NonNull
  public final CustomTextView collectPlus;

  @NonNull
  public final ImageView jigsawClose;

  @NonNull
  public final RelativeLayout jigsawSure;

  @NonNull
  public final CustomTextView premiumTag;

  public BombOrBucketOrWandGiftWatchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonus1Count, @NonNull CustomTextView bonus2Count,
      @NonNull CustomTextView bonusCoinCount, @NonNull SquareFrameLayout bonusRewardBg1,
      @NonNull SquareFrameLayout bonusRewardBg2, @NonNull CustomTextView bonusTitle,
      @NonNull SquareFrameLayout coinContainer, @NonNull CustomTextView collect,
      @NonNull CustomTextView collectPlus, @NonNull ImageView jigsawClose,
      @NonNull RelativeLayout jigsawSure, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.bonus1Count = bonus1Count;
    this.bonus2Count = bonus2Count;
    this.bonusCoinCount = bonusCoinCount;
    this.bonusRewardBg1 = bonusRewardBg1;
    this.bonusRewardBg2 = bonusRewardBg2;
    this.bonusTitle = bonusTitle;
    this.coinContainer = coinContainer;
    this.collect = collect;
    this.collectPlus = collectPlus;
    this.jigsawClose = jigsawClose;
    this.jigsawSure = jigsawSure;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BombOrBucketOrWandGiftWatchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BombOrBucketOrWandGiftWatchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, when given, supply layout params without
    // the inflater adding the view; bind then runs on the new root either way.
    View root = inflater.inflate(R.layout.bomb_or_bucket_or_wand_gift_watch_layout, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BombOrBucketOrWandGiftWatchLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId set to the
    // view that failed; after a break, only the throw runs.
    missingId: {
      missingId = "bonus1Count";
      // The error text uses the field name, not the resource id: a missing bonus_1_count is
      // reported as bonus1Count.
      CustomTextView bonus1Count = rootView.findViewById(R.id.bonus_1_count);
      if (bonus1Count == null) {
        break missingId;
      }

      missingId = "bonus2Count";
      CustomTextView bonus2Count = rootView.findViewById(R.id.bonus_2_count);
      if (bonus2Count == null) {
        break missingId;
      }

      missingId = "bonusCoinCount";
      CustomTextView bonusCoinCount = rootView.findViewById(R.id.bonus_coin_count);
      if (bonusCoinCount == null) {
        break missingId;
      }

      missingId = "bonusRewardBg1";
      SquareFrameLayout bonusRewardBg1 = rootView.findViewById(R.id.bonus_reward_bg_1);
      if (bonusRewardBg1 == null) {
        break missingId;
      }

      missingId = "bonusRewardBg2";
      SquareFrameLayout bonusRewardBg2 = rootView.findViewById(R.id.bonus_reward_bg_2);
      if (bonusRewardBg2 == null) {
        break missingId;
      }

      missingId = "bonusTitle";
      CustomTextView bonusTitle = rootView.findViewById(R.id.bonus_title);
      if (bonusTitle == null) {
        break missingId;
      }

      missingId = "coinContainer";
      SquareFrameLayout coinContainer = rootView.findViewById(R.id.coin_container);
      if (coinContainer == null) {
        break missingId;
      }

      missingId = "collect";
      CustomTextView collect = rootView.findViewById(R.id.collect);
      if (collect == null) {
        break missingId;
      }

      missingId = "collectPlus";
      CustomTextView collectPlus = rootView.findViewById(R.id.collect_plus);
      if (collectPlus == null) {
        break missingId;
      }

      missingId = "jigsawClose";
      ImageView jigsawClose = rootView.findViewById(R.id.jigsaw_close);
      if (jigsawClose == null) {
        break missingId;
      }

      missingId = "jigsawSure";
      // jigsawSure is typed RelativeLayout here, while the loading layout binding types a field of
      // that name as a text view. findViewById's result is cast to the declared type, so a view of
      // another type under this id throws ClassCastException.
      RelativeLayout jigsawSure = rootView.findViewById(R.id.jigsaw_sure);
      if (jigsawSure == null) {
        break missingId;
      }

      missingId = "premiumTag";
      CustomTextView premiumTag = rootView.findViewById(R.id.premium_tag);
      if (premiumTag == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new BombOrBucketOrWandGiftWatchLayoutBinding((LinearLayout) rootView, bonus1Count,
          bonus2Count, bonusCoinCount, bonusRewardBg1, bonusRewardBg2, bonusTitle, coinContainer,
          collect, collectPlus, jigsawClose, jigsawSure, premiumTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
