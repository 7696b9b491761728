/*
 * Binds the home_limit_bonus_layout view tree. inflate creates the SquareFrameLayout tree and
 * passes its root to bind. bind checks five children and keeps the background image and two text
 * views as fields alongside the root. The two guidelines must exist but are not stored.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class HomeLimitBonusLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  /**
   * bonusBg, bonusOk and bonusTime are set once by the constructor; bind passes them in only after
   * every lookup has succeeded.
   */
  @NonNull
  public final ImageView bonusBg;

  @NonNull
  public final CustomTextView bonusOk;

  @NonNull
  public final CustomTextView bonusTime;

  public HomeLimitBonusLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView bonusBg, @NonNull CustomTextView bonusOk,
      @NonNull CustomTextView bonusTime) {
    this.rootView = rootView;
    this.bonusBg = bonusBg;
    this.bonusOk = bonusOk;
    this.bonusTime = bonusTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLimitBonusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLimitBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.home_limit_bonus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLimitBonusLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups stop at the first null and keep its id. For example, if bonus_time is missing,
    // bonus_bg and bonus_ok pass and the message names bonus_time.
    missingId: {
      id = ViewIds.bonus_bg;
      ImageView bonusBg = ViewBindings.findChildViewById(rootView, id);
      if (bonusBg == null) {
        break missingId;
      }

      id = ViewIds.bonus_ok;
      CustomTextView bonusOk = ViewBindings.findChildViewById(rootView, id);
      if (bonusOk == null) {
        break missingId;
      }

      id = ViewIds.bonus_time;
      CustomTextView bonusTime = ViewBindings.findChildViewById(rootView, id);
      if (bonusTime == null) {
        break missingId;
      }

      // Guidelines line1 and line2 must exist for bind to succeed, even though the holder keeps
      // neither.
      id = ViewIds.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, background, ok, time. The two
      // CustomTextViews share a type, so swapping them would still compile. The cast needs a
      // SquareFrameLayout root.
      return new HomeLimitBonusLayoutBinding((SquareFrameLayout) rootView, bonusBg, bonusOk,
          bonusTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
