/*
 * Binds the dialog_invited_bonus_reward_layout, giving typed access to the claim view, reward
 * image, loading image, sub-title and title next to the ConstraintLayout root. The inflate
 * overloads inflate the layout detached, add it to a parent when asked, then call bind. bind looks
 * up six ids in a fixed order and throws a NullPointerException naming the first absent one. Only
 * when all six are found does it cast the root and build the binding, whose fields never change
 * afterwards.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogInvitedBonusRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView invitedClaim;

  @NonNull
  public final ImageView invitedRewardImg;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final CustomTextView subTitle;

  /**
   * Typed as a plain TextView while subTitle is a CustomTextView; bind's lookup uses this same
   * type, so whatever view carries the title id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView title;

  public DialogInvitedBonusRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView invitedClaim, @NonNull ImageView invitedRewardImg,
      @NonNull AutoFitImageView itemLoading, @NonNull CustomTextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.invitedClaim = invitedClaim;
    this.invitedRewardImg = invitedRewardImg;
    this.itemLoading = itemLoading;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedBonusRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind works on the layout root; with attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(LayoutResourceIds.dialog_invited_bonus_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedBonusRewardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.invited_claim;
      CustomTextView invitedClaim = ViewBindings.findChildViewById(rootView, id);
      if (invitedClaim == null) {
        break missingId;
      }

      id = ViewIds.invited_reward_img;
      ImageView invitedRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (invitedRewardImg == null) {
        break missingId;
      }

      // The container must be present for bind to succeed, but it is not passed to the
      // constructor; because it sits between invitedRewardImg and itemLoading, a missing container
      // is reported ahead of those that follow.
      id = ViewIds.invited_reward_img_container;
      SquareCardView invitedRewardImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedRewardImgContainer == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      // The assignment casts the found view to AutoFitImageView, so a view with this id but
      // another class throws ClassCastException before the null check.
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = ViewIds.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogInvitedBonusRewardLayoutBinding((ConstraintLayout) rootView, invitedClaim,
          invitedRewardImg, itemLoading, subTitle, title);
    }
    // Reached only through a break. For example, if invited_claim, invited_reward_img, the
    // container and item_loading are all found but sub_title is not, the message names sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
