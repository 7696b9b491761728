/*
 * Binds the dialog_package_un_lock_reward_layout tree and exposes its ConstraintLayout root, a
 * RelativeLayout, an AutoFitImageView and a reward ImageView as fields. inflate produces the view
 * and calls bind. bind requires six children, checked in a fixed order, and keeps references to
 * only three of them. A missing child causes a NullPointerException whose message carries the
 * resource name of the id that was looked up last.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogPackageUnLockRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final AutoFitImageView itemImage;

  @NonNull
  public final ImageView rewardImage;

  public DialogPackageUnLockRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout colorLayout, @NonNull AutoFitImageView itemImage,
      @NonNull ImageView rewardImage) {
    this.rootView = rootView;
    this.colorLayout = colorLayout;
    this.itemImage = itemImage;
    this.rewardImage = rewardImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageUnLockRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageUnLockRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root rather than parent.
    // Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(LayoutResourceIds.dialog_package_un_lock_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageUnLockRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names exactly the child that
    // failed. For example, with invited_reward_img_container absent, the checks for color and
    // invited_claim pass, and the thrown message names invited_reward_img_container.
    missingId: {
      id = ViewIds.color;
      RelativeLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = ViewIds.invited_claim;
      // invitedClaim, invitedRewardImgContainer and title are only checked for presence; no field
      // holds them.
      CustomTextView invitedClaim = ViewBindings.findChildViewById(rootView, id);
      if (invitedClaim == null) {
        break missingId;
      }

      id = ViewIds.invited_reward_img_container;
      SquareCardView invitedRewardImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedRewardImgContainer == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      // The view with id item_loading is stored as itemImage and must be an AutoFitImageView, or
      // the assignment throws ClassCastException.
      AutoFitImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = ViewIds.package_reward_img;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the arguments follow the constructor's order of
      // colorLayout, itemImage, rewardImage.
      return new DialogPackageUnLockRewardLayoutBinding((ConstraintLayout) rootView, colorLayout,
          itemImage, rewardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
