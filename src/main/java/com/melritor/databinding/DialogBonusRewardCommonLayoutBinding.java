/*
 * Turns the shared bonus-reward dialog layout into a typed holder of its FrameLayout root and
 * eight children: the title, close image, collect container, ad image, two collect texts and two
 * linear layouts. bind searches nine IDs in a fixed order, including space1, which must exist but
 * is not stored, and throws a NullPointerException naming the first absent one. Both inflate
 * overloads inflate unattached, optionally add the root to the parent, then call bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogBonusRewardCommonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CustomTextView bonusTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout collectContainer;

  @NonNull
  public final ImageView dialogAdNew;

  @NonNull
  public final CustomTextView dialogCollect;

  @NonNull
  public final CustomTextView dialogCollectPlus;

  /**
   * bonusPicLayout is found under the llBonusPic ID, not an ID matching its own name.
   */
  @NonNull
  public final LinearLayout bonusPicLayout;

  @NonNull
  public final LinearLayout rewardToolContainer;

  /**
   * Parameter order matches the field order, and bind passes the found views in the same order, so
   * reordering here means reordering the call in bind.
   */
  public DialogBonusRewardCommonLayoutBinding(@NonNull FrameLayout root,
      @NonNull CustomTextView bonusTitle, @NonNull ImageView close,
      @NonNull FrameLayout collectContainer, @NonNull ImageView dialogAdNew,
      @NonNull CustomTextView dialogCollect, @NonNull CustomTextView dialogCollectPlus,
      @NonNull LinearLayout bonusPicLayout, @NonNull LinearLayout rewardToolContainer) {
    this.root = root;
    this.bonusTitle = bonusTitle;
    this.close = close;
    this.collectContainer = collectContainer;
    this.dialogAdNew = dialogAdNew;
    this.dialogCollect = dialogCollect;
    this.dialogCollectPlus = dialogCollectPlus;
    this.bonusPicLayout = bonusPicLayout;
    this.rewardToolContainer = rewardToolContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added before bind, so a bind
    // failure leaves it attached.
    View root = inflater.inflate(LayoutResourceIds.dialog_bonus_reward_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching. If dialog_collect were absent, id would hold
      // dialog_collect at the break, and the four later IDs would go unsearched.
      id = ViewIds.bonus_title;
      CustomTextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.collectContainer;
      FrameLayout collectContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectContainer == null) {
        break missingId;
      }

      id = ViewIds.dialog_ad_new;
      ImageView dialogAdNew = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdNew == null) {
        break missingId;
      }

      id = ViewIds.dialog_collect;
      CustomTextView dialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollect == null) {
        break missingId;
      }

      id = ViewIds.dialog_collect_plus;
      CustomTextView dialogCollectPlus = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollectPlus == null) {
        break missingId;
      }

      id = ViewIds.llBonusPic;
      LinearLayout bonusPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusPicLayout == null) {
        break missingId;
      }

      id = ViewIds.reward_tool_container;
      LinearLayout rewardToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardToolContainer == null) {
        break missingId;
      }

      // space1 is checked only for presence and type; dropping it from the layout makes bind
      // throw.
      id = ViewIds.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a FrameLayout.
      return new DialogBonusRewardCommonLayoutBinding((FrameLayout) rootView, bonusTitle, close,
          collectContainer, dialogAdNew, dialogCollect, dialogCollectPlus, bonusPicLayout,
          rewardToolContainer);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
