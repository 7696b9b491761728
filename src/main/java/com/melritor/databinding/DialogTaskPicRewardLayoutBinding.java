/*
 * Binds a layout whose root is a ConstraintLayout to a holder exposing the root and five children.
 * inflate creates the tree from the layout resource and passes it to bind. bind resolves seven ids
 * in order, stopping and throwing with the name of the first one that is absent. On success the
 * found views are wrapped in a new instance whose fields are final and set once by the
 * constructor.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class DialogTaskPicRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout color;

  @NonNull
  public final ImageView invitedRewardImg;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final TextView title;

  public DialogTaskPicRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout color, @NonNull ImageView invitedRewardImg,
      @NonNull AutoFitImageView itemLoading, @NonNull CustomTextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.color = color;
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
  public static DialogTaskPicRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPicRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent; the flag below decides whether to attach.
    View root = inflater.inflate(LayoutResourceIds.dialog_task_pic_reward_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPicRewardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error.
    int id;
    // A break from any check skips the return inside the block and falls through to the error code
    // below it.
    missingId: {
      id = ViewIds.color;
      RelativeLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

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

      id = ViewIds.invited_reward_img_container;
      SquareCardView invitedRewardImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedRewardImgContainer == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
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

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException even after all lookups have passed.
      return new DialogTaskPicRewardLayoutBinding((ConstraintLayout) rootView, color,
          invitedRewardImg, itemLoading, subTitle, title);
    }
    // Example: if color and invited_claim exist but invited_reward_img does not, id was last set
    // to invited_reward_img, and that resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
