/*
 * Binds a toast layout rooted in a FrameLayout that holds the nested reward tool layout. inflate
 * creates the view without attaching, optionally adds it to the parent, then calls bind. bind
 * requires three children by ID, wraps the tool layout with
 * AchieveRewardItemToolLayoutBinding.bind, and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class AchieveRewardResultToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AchieveRewardItemToolLayoutBinding rewardItemToolLayout;

  public AchieveRewardResultToastBinding(@NonNull FrameLayout rootView,
      @NonNull AchieveRewardItemToolLayoutBinding rewardItemToolLayout) {
    this.rootView = rootView;
    this.rewardItemToolLayout = rewardItemToolLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveRewardResultToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveRewardResultToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked and only through addView, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.achieve_reward_result_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveRewardResultToastBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return; id then still holds the ID of the view that was
    // not found.
    missingId: {
      id = ViewIds.achieve_reward_item_tool_layout;
      View rewardItemToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemToolLayout == null) {
        break missingId;
      }
      // The nested binding casts this child to LinearLayout, so the included layout must use that
      // root type.
      AchieveRewardItemToolLayoutBinding binding_rewardItemToolLayout = AchieveRewardItemToolLayoutBinding.bind(rewardItemToolLayout);

      // tool and toolContainer must be present for bind to succeed, although only the nested
      // binding is kept.
      id = ViewIds.achieve_tool;
      FrameLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = ViewIds.achieve_tool_container;
      LinearLayout toolContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AchieveRewardResultToastBinding((FrameLayout) rootView, binding_rewardItemToolLayout
          );
    }
    // Turns the missing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
