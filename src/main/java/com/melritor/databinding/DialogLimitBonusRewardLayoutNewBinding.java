/*
 * Binds the dialog_limit_bonus_reward_layout_new, whose root is a FrameLayout rather than a
 * ConstraintLayout. It exposes count labels, a close icon, a title, an ok button, a single-reward
 * logo and two reward containers: a LinearLayout for several rewards and a FrameLayout for one.
 * bind looks up each id in a fixed order and stores every view it finds, throwing a
 * NullPointerException naming the first absent id. The inflate overloads create the root and route
 * it through bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogLimitBonusRewardLayoutNewBinding implements ViewBinding {
  /**
   * A FrameLayout because bind casts the root to that class; a layout whose root is any other
   * class throws ClassCastException at that cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bombCount;

  @NonNull
  public final CustomTextView bonusTitle;

  @NonNull
  public final TextView bucketCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final CustomTextView dialogBonusOk;

  /**
   * Typed as LinearLayout while singleRewardContainer is a FrameLayout; each lookup in bind casts
   * to its field's own type, so swapping the two view classes makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout mulRewardContainer;

  @NonNull
  public final TextView singleCount;

  @NonNull
  public final ImageView singleLogo;

  @NonNull
  public final FrameLayout singleRewardContainer;

  @NonNull
  public final TextView wandCount;

  /**
   * Takes the views in the same order bind finds them, and stores each one without checks.
   */
  public DialogLimitBonusRewardLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bombCount, @NonNull CustomTextView bonusTitle,
      @NonNull TextView bucketCount, @NonNull ImageView close, @NonNull TextView coinCount,
      @NonNull CustomTextView dialogBonusOk, @NonNull LinearLayout mulRewardContainer,
      @NonNull TextView singleCount, @NonNull ImageView singleLogo,
      @NonNull FrameLayout singleRewardContainer, @NonNull TextView wandCount) {
    this.rootView = rootView;
    this.bombCount = bombCount;
    this.bonusTitle = bonusTitle;
    this.bucketCount = bucketCount;
    this.close = close;
    this.coinCount = coinCount;
    this.dialogBonusOk = dialogBonusOk;
    this.mulRewardContainer = mulRewardContainer;
    this.singleCount = singleCount;
    this.singleLogo = singleLogo;
    this.singleRewardContainer = singleRewardContainer;
    this.wandCount = wandCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the FrameLayout root itself; attaching happens by hand,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.dialog_limit_bonus_reward_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitBonusRewardLayoutNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if close and wand_count are both absent,
      // close is named because it comes first.
      id = ViewIds.bomb_count;
      TextView bombCount = ViewBindings.findChildViewById(rootView, id);
      if (bombCount == null) {
        break missingId;
      }

      id = ViewIds.bonus_title;
      CustomTextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = ViewIds.bucket_count;
      TextView bucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketCount == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.coin_count;
      TextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = ViewIds.dialog_bonus_ok;
      CustomTextView dialogBonusOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBonusOk == null) {
        break missingId;
      }

      // Ids mix naming styles, such as mulRewardContainer next to single_count; each is referenced
      // as the exact ViewIds field name, so renaming only one side stops this line from compiling.
      id = ViewIds.mulRewardContainer;
      LinearLayout mulRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (mulRewardContainer == null) {
        break missingId;
      }

      id = ViewIds.single_count;
      TextView singleCount = ViewBindings.findChildViewById(rootView, id);
      if (singleCount == null) {
        break missingId;
      }

      id = ViewIds.single_logo;
      ImageView singleLogo = ViewBindings.findChildViewById(rootView, id);
      if (singleLogo == null) {
        break missingId;
      }

      id = ViewIds.singleRewardContainer;
      FrameLayout singleRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleRewardContainer == null) {
        break missingId;
      }

      id = ViewIds.wand_count;
      TextView wandCount = ViewBindings.findChildViewById(rootView, id);
      if (wandCount == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all the id checks pass, so a root of the wrong class
      // fails here rather than with the missing-view message.
      return new DialogLimitBonusRewardLayoutNewBinding((FrameLayout) rootView, bombCount,
          bonusTitle, bucketCount, close, coinCount, dialogBonusOk, mulRewardContainer, singleCount,
          singleLogo, singleRewardContainer, wandCount);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
