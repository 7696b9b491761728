/*
 * Binds the bonus_reward_claimed resource: a LinearLayout root holding one required child,
 * bonusCollect, which bind finds by id; both inflate overloads end in bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusRewardClaimedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusCollect;

  public BonusRewardClaimedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusCollect) {
    this.rootView = rootView;
    this.bonusCollect = bonusCollect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardClaimedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonus_reward_claimed, parent, false);
    // Attaching requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardClaimedBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one lookup, missingId can only be bonusCollect when the throw is reached.
    missingId: {
      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new BonusRewardClaimedBinding((LinearLayout) rootView, bonusCollect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
