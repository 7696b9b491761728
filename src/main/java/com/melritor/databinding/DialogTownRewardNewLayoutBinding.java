/*
 * Binds the dialog_town_reward_new_layout resource, whose root must be a FrameLayout, and exposes
 * only that root. inflate creates the tree and passes it to bind. bind verifies that seven child
 * IDs exist, throws a NullPointerException naming the first missing one, and otherwise wraps the
 * root.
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

public final class DialogTownRewardNewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Only the root is held, so there are no child fields to keep in step with the layout.
   */
  public DialogTownRewardNewLayoutBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTownRewardNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownRewardNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(LayoutResourceIds.dialog_town_reward_new_layout, parent, false);
    // The parent is dereferenced only when attachToParent is true, and it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownRewardNewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup for the error message.
    int id;
    missingId: {
      // All seven lookups are presence checks: their results are not stored, but any null aborts
      // the bind.
      id = ViewIds.challenge_tool_container;
      LinearLayout challengeToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolContainer == null) {
        break missingId;
      }

      id = ViewIds.ivCollectIcon;
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = ViewIds.spaceCollectTop;
      Space spaceCollectTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCollectTop == null) {
        break missingId;
      }

      id = ViewIds.town_collect;
      CustomTextView townCollect = ViewBindings.findChildViewById(rootView, id);
      if (townCollect == null) {
        break missingId;
      }

      id = ViewIds.town_collect_plus;
      CustomTextView townCollectPlus = ViewBindings.findChildViewById(rootView, id);
      if (townCollectPlus == null) {
        break missingId;
      }

      id = ViewIds.town_collect_plus_container;
      FrameLayout townCollectPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (townCollectPlusContainer == null) {
        break missingId;
      }

      id = ViewIds.townFinishPercent;
      CustomTextView townFinishPercent = ViewBindings.findChildViewById(rootView, id);
      if (townFinishPercent == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. Children such as town_collect are reached
      // only through getRoot().findViewById.
      return new DialogTownRewardNewLayoutBinding((FrameLayout) rootView);
    }
    // The name comes from the last ID set before the break; a missing spaceCollectTop gives a name
    // ending in id/spaceCollectTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
