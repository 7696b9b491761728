/*
 * Wraps the bonus_reward_invalid layout in a holder with typed, final references to its
 * LinearLayout root, the bonusClose image and the bonusCollect text view. Both inflate overloads
 * end in bind, which can also take a root inflated elsewhere. bind looks up each child by ID in a
 * fixed order and builds the holder only when every lookup finds a view; otherwise it throws,
 * naming the first one missing.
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
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusRewardInvalidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final CustomTextView bonusCollect;

  public BonusRewardInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bonusClose, @NonNull CustomTextView bonusCollect) {
    this.rootView = rootView;
    this.bonusClose = bonusClose;
    this.bonusCollect = bonusCollect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params; attaching happens
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bonus_reward_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardInvalidBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "bonusClose";
      ImageView bonusClose = (ImageView) rootView.findViewById(R.id.bonus_close);
      if (bonusClose == null) {
        break missingId;
      }

      missingId = "bonusCollect";
      CustomTextView bonusCollect = (CustomTextView) rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      return new BonusRewardInvalidBinding((LinearLayout) rootView, bonusClose, bonusCollect);
    }
    // Reached only by a break, so missingId holds the last name set: if bonusClose is absent the
    // message ends in bonusClose and bonusCollect is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
