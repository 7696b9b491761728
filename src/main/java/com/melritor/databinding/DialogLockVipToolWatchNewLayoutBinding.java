/*
 * Wraps a dialog layout rooted at a FrameLayout, with final references to three CustomTextViews,
 * two FrameLayouts, two ImageViews and a nested binding for an included section. Both inflate
 * overloads inflate the layout unattached and hand the root to bind; bind can also be called on a
 * view inflated elsewhere. bind looks up each required id in turn and throws on the first that is
 * missing, so every field of a returned binding is set. The included section is first found as a
 * plain child view and then bound by its own binding class before the remaining lookups continue.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class DialogLockVipToolWatchNewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView bottomCount;

  @NonNull
  public final CustomTextView bottomPrice;

  @NonNull
  public final FrameLayout buyPremium;

  @NonNull
  public final ImageView close;

  /**
   * This is a binding, not a View: it wraps the included section, and the views inside that
   * section are reached through it.
   */
  @NonNull
  public final DialogRewardToolLayoutBinding dialogRewardToolLayout;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout watchContainer;

  @NonNull
  public final ImageView watchVipTool;

  public DialogLockVipToolWatchNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView bottomCount, @NonNull CustomTextView bottomPrice,
      @NonNull FrameLayout buyPremium, @NonNull ImageView close,
      @NonNull DialogRewardToolLayoutBinding dialogRewardToolLayout, @NonNull CustomTextView title,
      @NonNull FrameLayout watchContainer, @NonNull ImageView watchVipTool) {
    this.rootView = rootView;
    this.bottomCount = bottomCount;
    this.bottomPrice = bottomPrice;
    this.buyPremium = buyPremium;
    this.close = close;
    this.dialogRewardToolLayout = dialogRewardToolLayout;
    this.title = title;
    this.watchContainer = watchContainer;
    this.watchVipTool = watchVipTool;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockVipToolWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVipToolWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. Adding the root is left to the attachToParent
    // branch, so the returned view is always the dialog's own root.
    View root = inflater.inflate(R.layout.dialog_lock_vip_tool_watch_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockVipToolWatchNewLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup; when a lookup returns null, the break leaves the block
    // with id still naming that view.
    int id;
    missingId: {
      id = R.id.bottom_count;
      CustomTextView bottomCount = ViewBindings.findChildViewById(rootView, id);
      if (bottomCount == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      CustomTextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.buy_premium;
      FrameLayout buyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buyPremium == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_reward_tool_layout;
      // Kept as a plain View and then handed to DialogRewardToolLayoutBinding.bind, so the
      // included section is bound with this child as its root.
      View dialogRewardToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRewardToolLayout == null) {
        break missingId;
      }
      DialogRewardToolLayoutBinding binding_dialogRewardToolLayout = DialogRewardToolLayoutBinding.bind(dialogRewardToolLayout);

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolContainer;
      FrameLayout toolContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContainer == null) {
        break missingId;
      }

      id = R.id.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      id = R.id.watch_vip_tool;
      ImageView watchVipTool = ViewBindings.findChildViewById(rootView, id);
      if (watchVipTool == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root must be a FrameLayout or the
      // cast throws.
      return new DialogLockVipToolWatchNewLayoutBinding((FrameLayout) rootView, bottomCount,
          bottomPrice, buyPremium, close, binding_dialogRewardToolLayout, title, watchContainer,
          watchVipTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind so that a layout lacking one of these ids fails at binding time instead of
    // leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
