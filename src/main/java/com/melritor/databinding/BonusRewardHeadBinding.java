/*
 * Binds the bonus_reward_head resource, whose root is a RelativeLayout, to typed fields for that
 * root and two children. Inflation and binding both end in bind, which needs both children and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusRewardHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final CustomTextView bonusTitle;

  public BonusRewardHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bonusClose,
      @NonNull CustomTextView bonusTitle) {
    this.rootView = rootView;
    this.bonusClose = bonusClose;
    this.bonusTitle = bonusTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.bonus_reward_head, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardHeadBinding bind(@NonNull View rootView) {
    String missingId;
    // bonusClose is looked up first, so a root lacking both children reports bonusClose.
    missingId: {
      missingId = "bonusClose";
      ImageView bonusClose = rootView.findViewById(R.id.bonus_close);
      if (bonusClose == null) {
        break missingId;
      }

      missingId = "bonusTitle";
      CustomTextView bonusTitle = rootView.findViewById(R.id.bonus_title);
      if (bonusTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires a RelativeLayout root.
      return new BonusRewardHeadBinding((RelativeLayout) rootView, bonusClose, bonusTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
