/*
 * Binds the views of one dialog layout to typed final fields so callers can reach them without
 * their own lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding from the views it keeps. The dialogRewardToolLayout child gets its own binding class, so
 * this binding holds another one inside it. If any child is absent, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogLockNonVipToolWatchNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bottomTitle;

  @NonNull
  public final ImageView close;

  /**
   * Wraps the included child found under dialog_reward_tool_layout. Its views are reached through
   * this nested binding, which bind creates by passing that child to
   * DialogRewardToolLayoutBinding.bind.
   */
  @NonNull
  public final DialogRewardToolLayoutBinding dialogRewardToolLayout;

  @NonNull
  public final FrameLayout goPremium;

  @NonNull
  public final ImageView ivAdFlag;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvRemainingToday;

  @NonNull
  public final CustomTextView tvWatchVideo;

  @NonNull
  public final FrameLayout vipAllContainer;

  @NonNull
  public final FrameLayout watchContainer;

  public DialogLockNonVipToolWatchNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bottomTitle, @NonNull ImageView close,
      @NonNull DialogRewardToolLayoutBinding dialogRewardToolLayout,
      @NonNull FrameLayout goPremium, @NonNull ImageView ivAdFlag, @NonNull CustomTextView title,
      @NonNull CustomTextView tvRemainingToday, @NonNull CustomTextView tvWatchVideo,
      @NonNull FrameLayout vipAllContainer, @NonNull FrameLayout watchContainer) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.close = close;
    this.dialogRewardToolLayout = dialogRewardToolLayout;
    this.goPremium = goPremium;
    this.ivAdFlag = ivAdFlag;
    this.title = title;
    this.tvRemainingToday = tvRemainingToday;
    this.tvWatchVideo = tvWatchVideo;
    this.vipAllContainer = vipAllContainer;
    this.watchContainer = watchContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockNonVipToolWatchNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockNonVipToolWatchNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent. The parent only supplies layout params here, and attaching happens separately below.
    View root = inflater.inflate(LayoutResourceIds.dialog_lock_non_vip_tool_watch_new_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockNonVipToolWatchNewLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. Only a full set of successful lookups reaches the return
    // inside the block. The label and the String below share a name, which Java allows.
    missingId: {
      id = ViewIds.bottom_title;
      CustomTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      // This view is checked for presence only, as are ivBottomButtonIcon, spaceBottomTop,
      // toolContainer and tvPremium. None of them is passed to the constructor, but removing any
      // of them from the layout still makes bind throw.
      id = ViewIds.clTopContent;
      ConstraintLayout clTopContent = ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.dialog_reward_tool_layout;
      View dialogRewardToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardToolLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and throws from there if the included
      // layout lacks one of its children.
      DialogRewardToolLayoutBinding binding_dialogRewardToolLayout = DialogRewardToolLayoutBinding.bind(dialogRewardToolLayout);

      id = ViewIds.go_premium;
      FrameLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = ViewIds.ivAdFlag;
      ImageView ivAdFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFlag == null) {
        break missingId;
      }

      id = ViewIds.ivBottomButtonIcon;
      ImageView ivBottomButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomButtonIcon == null) {
        break missingId;
      }

      id = ViewIds.spaceBottomTop;
      Space spaceBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomTop == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolContainer;
      FrameLayout toolContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContainer == null) {
        break missingId;
      }

      id = ViewIds.tvPremium;
      CustomTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = ViewIds.tvRemainingToday;
      CustomTextView tvRemainingToday = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingToday == null) {
        break missingId;
      }

      id = ViewIds.tvWatchVideo;
      CustomTextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      id = ViewIds.vipAllContainer;
      FrameLayout vipAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipAllContainer == null) {
        break missingId;
      }

      id = ViewIds.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogLockNonVipToolWatchNewLayoutBinding((ConstraintLayout) rootView, bottomTitle,
          close, binding_dialogRewardToolLayout, goPremium, ivAdFlag, title,
          tvRemainingToday, tvWatchVideo, vipAllContainer, watchContainer);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view, for example an entry ending in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
