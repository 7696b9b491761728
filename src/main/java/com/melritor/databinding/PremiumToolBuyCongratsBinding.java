/*
 * Wraps the premium_tool_buy_congrats layout, a LinearLayout with a close icon, a RelativeLayout
 * container and four text views, in a holder with one final field per view. Callers get a holder
 * through inflate, which always passes the new tree to bind, or by calling bind on an existing
 * root. bind requires all six children to be present; the first one missing stops the lookups and
 * is named in a thrown NullPointerException.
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
import com.gardebex.ad_common.view.CustomTextView;

public final class PremiumToolBuyCongratsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final CustomTextView bonusCount;

  @NonNull
  public final RelativeLayout bonusRewardBg;

  @NonNull
  public final CustomTextView bonusTitle;

  @NonNull
  public final CustomTextView collect;

  @NonNull
  public final CustomTextView premiumTag;

  public PremiumToolBuyCongratsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bonusClose, @NonNull CustomTextView bonusCount,
      @NonNull RelativeLayout bonusRewardBg, @NonNull CustomTextView bonusTitle,
      @NonNull CustomTextView collect, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.bonusClose = bonusClose;
    this.bonusCount = bonusCount;
    this.bonusRewardBg = bonusRewardBg;
    this.bonusTitle = bonusTitle;
    this.collect = collect;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumToolBuyCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned unattached, and its root layout parameters are left for
    // the eventual container to assign.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumToolBuyCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach false, and attachToParent only triggers the addView
    // below. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_tool_buy_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumToolBuyCongratsBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // Lookup order is fixed. If bonus_close is present but bonus_count and collect are both
      // absent, the error names bonusCount, since the break skips every later lookup.
      id = R.id.bonus_close;
      ImageView bonusClose = rootView.findViewById(id);
      if (bonusClose == null) {
        missingId = "bonusClose";
        break missingId;
      }

      id = R.id.bonus_count;
      CustomTextView bonusCount = rootView.findViewById(id);
      if (bonusCount == null) {
        missingId = "bonusCount";
        break missingId;
      }

      id = R.id.bonus_reward_bg;
      RelativeLayout bonusRewardBg = rootView.findViewById(id);
      if (bonusRewardBg == null) {
        missingId = "bonusRewardBg";
        break missingId;
      }

      id = R.id.bonus_title;
      CustomTextView bonusTitle = rootView.findViewById(id);
      if (bonusTitle == null) {
        missingId = "bonusTitle";
        break missingId;
      }

      id = R.id.collect;
      CustomTextView collect = rootView.findViewById(id);
      if (collect == null) {
        missingId = "collect";
        break missingId;
      }

      id = R.id.premium_tag;
      CustomTextView premiumTag = rootView.findViewById(id);
      if (premiumTag == null) {
        missingId = "premiumTag";
        break missingId;
      }

      // The root is cast to LinearLayout, so a valid tree under another root type throws
      // ClassCastException here. The arguments are positional, so several text views of the same
      // type could be swapped without a compile error.
      return new PremiumToolBuyCongratsBinding((LinearLayout) rootView, bonusClose, bonusCount,
          bonusRewardBg, bonusTitle, collect, premiumTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
