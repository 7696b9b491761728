/*
 * Binds the premium_gfit_result_layout layout to typed fields: several text views, three
 * SquareFrameLayout containers, a close icon and a LinearLayout root. The inflate methods create
 * the tree unattached, attach it only on request, and pass it to bind. bind fetches each child by
 * ID in declaration order and stops at the first failure, throwing an exception that names that
 * view. The constructor just stores the found views, and bind calls it only after all ten lookups
 * succeed.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class PremiumGfitResultLayoutBinding implements ViewBinding {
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
  public final ImageView jigsawClose;

  @NonNull
  public final CustomTextView premiumTag;

  public PremiumGfitResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonus1Count, @NonNull CustomTextView bonus2Count,
      @NonNull CustomTextView bonusCoinCount, @NonNull SquareFrameLayout bonusRewardBg1,
      @NonNull SquareFrameLayout bonusRewardBg2, @NonNull CustomTextView bonusTitle,
      @NonNull SquareFrameLayout coinContainer, @NonNull CustomTextView collect,
      @NonNull ImageView jigsawClose, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.bonus1Count = bonus1Count;
    this.bonus2Count = bonus2Count;
    this.bonusCoinCount = bonusCoinCount;
    this.bonusRewardBg1 = bonusRewardBg1;
    this.bonusRewardBg2 = bonusRewardBg2;
    this.bonusTitle = bonusTitle;
    this.coinContainer = coinContainer;
    this.collect = collect;
    this.jigsawClose = jigsawClose;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumGfitResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree, because the parent is null; its root layout parameters from
    // the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumGfitResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_gfit_result_layout, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true with a null
    // parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumGfitResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // Ten lookups run in this order and the first null ends them. For example, if only
      // coin_container and premium_tag are absent, the exception names coinContainer, and
      // premium_tag is never searched.
      id = R.id.bonus_1_count;
      CustomTextView bonus1Count = rootView.findViewById(id);
      if (bonus1Count == null) {
        missingId = "bonus1Count";
        break missingId;
      }

      id = R.id.bonus_2_count;
      CustomTextView bonus2Count = rootView.findViewById(id);
      if (bonus2Count == null) {
        missingId = "bonus2Count";
        break missingId;
      }

      id = R.id.bonus_coin_count;
      CustomTextView bonusCoinCount = rootView.findViewById(id);
      if (bonusCoinCount == null) {
        missingId = "bonusCoinCount";
        break missingId;
      }

      // The two reward background IDs are distinct and must both exist. Having one and not the
      // other still fails, naming whichever comes first in this sequence.
      id = R.id.bonus_reward_bg_1;
      SquareFrameLayout bonusRewardBg1 = rootView.findViewById(id);
      if (bonusRewardBg1 == null) {
        missingId = "bonusRewardBg1";
        break missingId;
      }

      id = R.id.bonus_reward_bg_2;
      SquareFrameLayout bonusRewardBg2 = rootView.findViewById(id);
      if (bonusRewardBg2 == null) {
        missingId = "bonusRewardBg2";
        break missingId;
      }

      id = R.id.bonus_title;
      CustomTextView bonusTitle = rootView.findViewById(id);
      if (bonusTitle == null) {
        missingId = "bonusTitle";
        break missingId;
      }

      id = R.id.coin_container;
      SquareFrameLayout coinContainer = rootView.findViewById(id);
      if (coinContainer == null) {
        missingId = "coinContainer";
        break missingId;
      }

      id = R.id.collect;
      CustomTextView collect = rootView.findViewById(id);
      if (collect == null) {
        missingId = "collect";
        break missingId;
      }

      id = R.id.jigsaw_close;
      ImageView jigsawClose = rootView.findViewById(id);
      if (jigsawClose == null) {
        missingId = "jigsawClose";
        break missingId;
      }

      id = R.id.premium_tag;
      CustomTextView premiumTag = rootView.findViewById(id);
      if (premiumTag == null) {
        missingId = "premiumTag";
        break missingId;
      }

      // The constructor takes arguments by position, and many share a type. Reordering any of the
      // CustomTextView or SquareFrameLayout arguments compiles but binds fields to the wrong
      // views. The cast also requires the root to be a LinearLayout.
      return new PremiumGfitResultLayoutBinding((LinearLayout) rootView, bonus1Count, bonus2Count,
          bonusCoinCount, bonusRewardBg1, bonusRewardBg2, bonusTitle, coinContainer, collect,
          jigsawClose, premiumTag);
    }
    // Reached only after a break, so missingId holds the field-style name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
