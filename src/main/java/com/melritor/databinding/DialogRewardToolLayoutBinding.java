/*
 * Binds dialog_reward_tool_layout, exposing its FrameLayout root, a count TextView and a tool
 * ImageView. The inflate overloads build the tree and call bind. bind checks three ids in turn:
 * the count, the tool icon and a background FrameLayout. If any is absent, it throws a
 * NullPointerException naming that id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogRewardToolLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView rewardCountText;

  @NonNull
  public final ImageView rewardToolIcon;

  public DialogRewardToolLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rewardCountText, @NonNull ImageView rewardToolIcon) {
    this.rootView = rootView;
    this.rewardCountText = rewardCountText;
    this.rewardToolIcon = rewardToolIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the FrameLayout root that bind casts. Parent
    // still lends layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.dialog_reward_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardToolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels every failed lookup to one throw. For example, if
    // dialog_reward_tool is absent, the block exits with id equal to dialog_reward_tool.
    missingId: {
      id = ViewIds.dialog_reward_count;
      TextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = ViewIds.dialog_reward_tool;
      ImageView rewardTool = ViewBindings.findChildViewById(rootView, id);
      if (rewardTool == null) {
        break missingId;
      }

      // The background FrameLayout must be present, but no field keeps it.
      id = ViewIds.dialog_reward_tool_bg;
      FrameLayout rewardToolBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardToolBg == null) {
        break missingId;
      }

      // The local rewardCount and rewardTool become the fields rewardCountText and rewardToolIcon.
      // The root must be a FrameLayout or the cast throws.
      return new DialogRewardToolLayoutBinding((FrameLayout) rootView, rewardCount, rewardTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
