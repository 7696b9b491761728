/*
 * Binds the views of the bonus_reward_bomb_or_bucket_or_wand resource to typed final fields: a
 * LinearLayout root and five children. Inflating and binding an existing root both end in bind,
 * which resolves the children by id in order. It returns the holder, or throws a
 * NullPointerException naming the first child that is absent.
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
 * Instances made through the public constructor skip the null checks that bind performs.
 */
public final class BonusRewardBombOrBucketOrWandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusCollect;

  @NonNull
  public final CustomTextView bonusCount;

  @NonNull
  public final RelativeLayout bonusExtraTool;

  @NonNull
  public final RelativeLayout bonusRewardBg;

  @NonNull
  public final CustomTextView collectPlus;

  public BonusRewardBombOrBucketOrWandBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusCollect, @NonNull CustomTextView bonusCount,
      @NonNull RelativeLayout bonusExtraTool, @NonNull RelativeLayout bonusRewardBg,
      @NonNull CustomTextView collectPlus) {
    this.rootView = rootView;
    this.bonusCollect = bonusCollect;
    this.bonusCount = bonusCount;
    this.bonusExtraTool = bonusExtraTool;
    this.bonusRewardBg = bonusRewardBg;
    this.collectPlus = collectPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardBombOrBucketOrWandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardBombOrBucketOrWandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only provides layout params; the view is added
    // below when requested.
    View root = inflater.inflate(R.layout.bonus_reward_bomb_or_bucket_or_wand, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardBombOrBucketOrWandBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out with missingId naming its field; for example, a root lacking
    // bonus_reward_bg yields a message ending in bonusRewardBg.
    missingId: {
      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      missingId = "bonusCount";
      CustomTextView bonusCount = rootView.findViewById(R.id.bonus_count);
      if (bonusCount == null) {
        break missingId;
      }

      missingId = "bonusExtraTool";
      RelativeLayout bonusExtraTool = rootView.findViewById(R.id.bonus_extra_tool);
      if (bonusExtraTool == null) {
        break missingId;
      }

      missingId = "bonusRewardBg";
      RelativeLayout bonusRewardBg = rootView.findViewById(R.id.bonus_reward_bg);
      if (bonusRewardBg == null) {
        break missingId;
      }

      missingId = "collectPlus";
      CustomTextView collectPlus = rootView.findViewById(R.id.collect_plus);
      if (collectPlus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BonusRewardBombOrBucketOrWandBinding((LinearLayout) rootView, bonusCollect,
          bonusCount, bonusExtraTool, bonusRewardBg, collectPlus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
